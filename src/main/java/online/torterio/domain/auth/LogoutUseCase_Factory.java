/*
 * Dagger factory that produces a LogoutUseCase on demand: it keeps the provider from construction,
 * reads it only inside get, and then builds the use case through newInstance.
 */
package online.torterio.domain.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<IAuthRepository> authRepositoryProvider;

  public LogoutUseCase_Factory(Provider<IAuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public LogoutUseCase get() {
    // No instance is reused; two get calls return two use cases.
    return newInstance(authRepositoryProvider.get());
  }

  public static LogoutUseCase_Factory create(Provider<IAuthRepository> authRepositoryProvider) {
    return new LogoutUseCase_Factory(authRepositoryProvider);
  }

  public static LogoutUseCase newInstance(IAuthRepository authRepository) {
    return new LogoutUseCase(authRepository);
  }
}
