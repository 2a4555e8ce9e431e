/*
 * Makes SocialRegisterUseCase objects. On each get() it takes an IAuthRepository from the stored
 * provider and hands it to the constructor through newInstance, giving a new use case per call.
 */
package online.torterio.domain.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialRegisterUseCase_Factory implements Factory<SocialRegisterUseCase> {
  private final Provider<IAuthRepository> repositoryProvider;

  public SocialRegisterUseCase_Factory(Provider<IAuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SocialRegisterUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the provider without querying it, so building the factory creates no repository.
   */
  public static SocialRegisterUseCase_Factory create(
      Provider<IAuthRepository> repositoryProvider) {
    return new SocialRegisterUseCase_Factory(repositoryProvider);
  }

  public static SocialRegisterUseCase newInstance(IAuthRepository repository) {
    return new SocialRegisterUseCase(repository);
  }
}
