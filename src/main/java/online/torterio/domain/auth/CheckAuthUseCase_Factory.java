/*
 * Dagger factory that builds a fresh CheckAuthUseCase on each get, resolving the auth repository
 * from its provider at that moment, so nothing is cached here.
 */
package online.torterio.domain.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckAuthUseCase_Factory implements Factory<CheckAuthUseCase> {
  private final Provider<IAuthRepository> authRepositoryProvider;

  public CheckAuthUseCase_Factory(Provider<IAuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public CheckAuthUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  /**
   * create only stores the provider; the repository is not requested until get runs.
   */
  public static CheckAuthUseCase_Factory create(Provider<IAuthRepository> authRepositoryProvider) {
    return new CheckAuthUseCase_Factory(authRepositoryProvider);
  }

  public static CheckAuthUseCase newInstance(IAuthRepository authRepository) {
    return new CheckAuthUseCase(authRepository);
  }
}
