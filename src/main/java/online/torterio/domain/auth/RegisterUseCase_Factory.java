/*
 * Dagger factory for RegisterUseCase that delegates construction to newInstance, so get and direct
 * callers both build it from one auth repository in the same way.
 */
package online.torterio.domain.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterUseCase_Factory implements Factory<RegisterUseCase> {
  private final Provider<IAuthRepository> authRepositoryProvider;

  public RegisterUseCase_Factory(Provider<IAuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public RegisterUseCase get() {
    // The provider is queried on every call, never once up front.
    return newInstance(authRepositoryProvider.get());
  }

  public static RegisterUseCase_Factory create(Provider<IAuthRepository> authRepositoryProvider) {
    return new RegisterUseCase_Factory(authRepositoryProvider);
  }

  public static RegisterUseCase newInstance(IAuthRepository authRepository) {
    return new RegisterUseCase(authRepository);
  }
}
