/*
 * Dagger factory that makes a new LoginUseCase on each get call; the auth repository comes from
 * the provider on every call, so whether instances share one repository depends on that provider's
 * scope.
 */
package online.torterio.domain.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<IAuthRepository> authRepositoryProvider;

  public LoginUseCase_Factory(Provider<IAuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public LoginUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static LoginUseCase_Factory create(Provider<IAuthRepository> authRepositoryProvider) {
    return new LoginUseCase_Factory(authRepositoryProvider);
  }

  public static LoginUseCase newInstance(IAuthRepository authRepository) {
    return new LoginUseCase(authRepository);
  }
}
