/*
 * Builds LoginBySocialUseCase objects for injection. get() resolves the IAuthRepository provider
 * and passes the repository to the constructor through newInstance, so every call yields a
 * distinct use case.
 */
package online.torterio.domain.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginBySocialUseCase_Factory implements Factory<LoginBySocialUseCase> {
  /**
   * Kept as a provider so that resolving the repository waits until get() runs.
   */
  private final Provider<IAuthRepository> authRepositoryProvider;

  public LoginBySocialUseCase_Factory(Provider<IAuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public LoginBySocialUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static LoginBySocialUseCase_Factory create(
      Provider<IAuthRepository> authRepositoryProvider) {
    return new LoginBySocialUseCase_Factory(authRepositoryProvider);
  }

  public static LoginBySocialUseCase newInstance(IAuthRepository authRepository) {
    return new LoginBySocialUseCase(authRepository);
  }
}
