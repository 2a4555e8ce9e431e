/*
 * Builds a HotnewsAndStatusViewModel for Dagger from four providers. get() resolves the hot-news
 * use case, the notifications-status use case and the prefs manager, and passes them to the
 * constructor through newInstance. It then hands the authenticator to
 * BaseViewModel_MembersInjector, so construction always comes before authenticator injection.
 * create only wraps the providers, and newInstance builds the view model from ready values without
 * any provider.
 */
package online.torterio.ui.notificationsAndNews;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.data.SharedPrefsManager;
import online.torterio.domain.auth.Authenticator;
import online.torterio.domain.news.GetHotnewsUseCase;
import online.torterio.domain.notifications.GetNotificationsStatusUseCase;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class HotnewsAndStatusViewModel_Factory implements Factory<HotnewsAndStatusViewModel> {
  /**
   * Each field holds a provider rather than a value, so nothing is resolved until get() runs.
   */
  private final Provider<GetHotnewsUseCase> getHotnewsUseCaseProvider;

  private final Provider<GetNotificationsStatusUseCase> getNotificationsStatusUseCaseProvider;

  private final Provider<SharedPrefsManager> prefsManagerProvider;

  private final Provider<Authenticator> authenticatorProvider;

  public HotnewsAndStatusViewModel_Factory(
      Provider<GetHotnewsUseCase> getHotnewsUseCaseProvider,
      Provider<GetNotificationsStatusUseCase> getNotificationsStatusUseCaseProvider,
      Provider<SharedPrefsManager> prefsManagerProvider,
      Provider<Authenticator> authenticatorProvider) {
    this.getHotnewsUseCaseProvider = getHotnewsUseCaseProvider;
    this.getNotificationsStatusUseCaseProvider = getNotificationsStatusUseCaseProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  /**
   * Calls every provider again on each invocation, so each call returns a new view model. Three of
   * the four providers feed the constructor, and the authenticator is applied only once the
   * instance exists, so the constructor runs before that injection.
   */
  @Override
  public HotnewsAndStatusViewModel get() {
    HotnewsAndStatusViewModel instance =
        newInstance(
            getHotnewsUseCaseProvider.get(),
            getNotificationsStatusUseCaseProvider.get(),
            prefsManagerProvider.get());
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    return instance;
  }

  public static HotnewsAndStatusViewModel_Factory create(
      Provider<GetHotnewsUseCase> getHotnewsUseCaseProvider,
      Provider<GetNotificationsStatusUseCase> getNotificationsStatusUseCaseProvider,
      Provider<SharedPrefsManager> prefsManagerProvider,
      Provider<Authenticator> authenticatorProvider) {
    return new HotnewsAndStatusViewModel_Factory(
        getHotnewsUseCaseProvider,
        getNotificationsStatusUseCaseProvider,
        prefsManagerProvider,
        authenticatorProvider);
  }

  /**
   * Argument order must match the view model's constructor. The authenticator is not a parameter
   * here, so an instance built this way has no authenticator injected by this method.
   */
  public static HotnewsAndStatusViewModel newInstance(
      GetHotnewsUseCase getHotnewsUseCase,
      GetNotificationsStatusUseCase getNotificationsStatusUseCase,
      SharedPrefsManager prefsManager) {
    return new HotnewsAndStatusViewModel(
        getHotnewsUseCase, getNotificationsStatusUseCase, prefsManager);
  }
}
