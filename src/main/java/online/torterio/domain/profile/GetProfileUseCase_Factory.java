/*
 * Dagger factory that turns a profile repository provider into GetProfileUseCase instances,
 * reading the provider lazily in get and building each one through newInstance.
 */
package online.torterio.domain.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProfileUseCase_Factory implements Factory<GetProfileUseCase> {
  private final Provider<IProfileRepository> repositoryProvider;

  public GetProfileUseCase_Factory(Provider<IProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProfileUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetProfileUseCase_Factory create(Provider<IProfileRepository> repositoryProvider) {
    return new GetProfileUseCase_Factory(repositoryProvider);
  }

  /**
   * Usable without a provider when a repository is already at hand.
   */
  public static GetProfileUseCase newInstance(IProfileRepository repository) {
    return new GetProfileUseCase(repository);
  }
}
