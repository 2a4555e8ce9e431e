/*
 * Builds Authenticator objects for dependency injection. The constructor or create stores four
 * providers, and each get() asks every provider for one value and passes the results to
 * newInstance, which calls the Authenticator constructor. Nothing is cached here, so two get()
 * calls give two distinct Authenticator objects. They still share a dependency if a provider
 * returns the same object each time.
 */
package online.torterio.domain.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.data.SharedPrefsManager;

public final class Authenticator_Factory implements Factory<Authenticator> {
  /**
   * Providers are stored instead of resolved values, so no dependency is built until get() runs.
   */
  private final Provider<SharedPrefsManager> prefsManagerProvider;

  private final Provider<CheckAuthUseCase> checkAuthUseCaseProvider;

  private final Provider<ClearAllDataUseCase> clearAllDataUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public Authenticator_Factory(
      Provider<SharedPrefsManager> prefsManagerProvider,
      Provider<CheckAuthUseCase> checkAuthUseCaseProvider,
      Provider<ClearAllDataUseCase> clearAllDataUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
    this.checkAuthUseCaseProvider = checkAuthUseCaseProvider;
    this.clearAllDataUseCaseProvider = clearAllDataUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public Authenticator get() {
    // Providers are queried in the Authenticator constructor's parameter order. If any of them
    // throws, no Authenticator is created.
    return newInstance(prefsManagerProvider.get(), checkAuthUseCaseProvider.get(), clearAllDataUseCaseProvider.get(), logoutUseCaseProvider.get());
  }

  /**
   * Only wraps the providers; none of them is queried here.
   */
  public static Authenticator_Factory create(
      Provider<SharedPrefsManager> prefsManagerProvider,
      Provider<CheckAuthUseCase> checkAuthUseCaseProvider,
      Provider<ClearAllDataUseCase> clearAllDataUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new Authenticator_Factory(prefsManagerProvider, checkAuthUseCaseProvider, clearAllDataUseCaseProvider, logoutUseCaseProvider);
  }

  public static Authenticator newInstance(SharedPrefsManager prefsManager,
      CheckAuthUseCase checkAuthUseCase, ClearAllDataUseCase clearAllDataUseCase,
      LogoutUseCase logoutUseCase) {
    return new Authenticator(prefsManager, checkAuthUseCase, clearAllDataUseCase, logoutUseCase);
  }
}
