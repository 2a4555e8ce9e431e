/*
 * Creates ConfirmEmailUseCase instances on demand. get() resolves the stored IAuthRepository
 * provider and passes the result to the constructor through newInstance; nothing is cached between
 * calls.
 */
package online.torterio.domain.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmEmailUseCase_Factory implements Factory<ConfirmEmailUseCase> {
  private final Provider<IAuthRepository> authRepositoryProvider;

  public ConfirmEmailUseCase_Factory(Provider<IAuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ConfirmEmailUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static ConfirmEmailUseCase_Factory create(
      Provider<IAuthRepository> authRepositoryProvider) {
    return new ConfirmEmailUseCase_Factory(authRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case directly, without a provider.
   */
  public static ConfirmEmailUseCase newInstance(IAuthRepository authRepository) {
    return new ConfirmEmailUseCase(authRepository);
  }
}
