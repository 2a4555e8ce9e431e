/*
 * Dagger factory for ForgotPasswordUseCase: get asks the provider for an auth repository and hands
 * it to newInstance, which returns a new use case every time.
 */
package online.torterio.domain.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordUseCase_Factory implements Factory<ForgotPasswordUseCase> {
  private final Provider<IAuthRepository> authRepositoryProvider;

  public ForgotPasswordUseCase_Factory(Provider<IAuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ForgotPasswordUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static ForgotPasswordUseCase_Factory create(Provider<IAuthRepository> authRepositoryProvider) {
    return new ForgotPasswordUseCase_Factory(authRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can build the use case here without any provider.
   */
  public static ForgotPasswordUseCase newInstance(IAuthRepository authRepository) {
    return new ForgotPasswordUseCase(authRepository);
  }
}
