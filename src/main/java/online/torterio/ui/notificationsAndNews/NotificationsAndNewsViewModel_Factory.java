/*
 * Builds NotificationsAndNewsViewModel instances for Dagger. get() resolves the news, news-details
 * and notifications use cases and the preferences manager, and passes them to the constructor
 * through newInstance. It then sets the authenticator through BaseViewModel_MembersInjector.
 * create only wraps the five providers, while newInstance takes resolved values and skips the
 * authenticator step.
 */
package online.torterio.ui.notificationsAndNews;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.data.SharedPrefsManager;
import online.torterio.domain.auth.Authenticator;
import online.torterio.domain.news.GetNewsDetailsUseCase;
import online.torterio.domain.news.GetNewsUseCase;
import online.torterio.domain.notifications.GetNotificationsUseCase;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class NotificationsAndNewsViewModel_Factory implements Factory<NotificationsAndNewsViewModel> {
  /**
   * The provider fields are read only in get(). Their order matches create and this class's
   * constructor, but the view model's constructor takes only the first four.
   */
  private final Provider<GetNewsUseCase> getNewsUseCaseProvider;

  private final Provider<GetNewsDetailsUseCase> getNewsDetailsUseCaseProvider;

  private final Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider;

  private final Provider<SharedPrefsManager> preferencesManagerProvider;

  private final Provider<Authenticator> authenticatorProvider;

  public NotificationsAndNewsViewModel_Factory(
      Provider<GetNewsUseCase> getNewsUseCaseProvider,
      Provider<GetNewsDetailsUseCase> getNewsDetailsUseCaseProvider,
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider,
      Provider<SharedPrefsManager> preferencesManagerProvider,
      Provider<Authenticator> authenticatorProvider) {
    this.getNewsUseCaseProvider = getNewsUseCaseProvider;
    this.getNewsDetailsUseCaseProvider = getNewsDetailsUseCaseProvider;
    this.getNotificationsUseCaseProvider = getNotificationsUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  /**
   * Resolves five providers per call, four of them in constructor order, so each call builds a new
   * view model. Because the authenticator is injected afterwards, the view model's constructor
   * cannot rely on it being set by this factory.
   */
  @Override
  public NotificationsAndNewsViewModel get() {
    NotificationsAndNewsViewModel instance =
        newInstance(
            getNewsUseCaseProvider.get(),
            getNewsDetailsUseCaseProvider.get(),
            getNotificationsUseCaseProvider.get(),
            preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    return instance;
  }

  public static NotificationsAndNewsViewModel_Factory create(
      Provider<GetNewsUseCase> getNewsUseCaseProvider,
      Provider<GetNewsDetailsUseCase> getNewsDetailsUseCaseProvider,
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider,
      Provider<SharedPrefsManager> preferencesManagerProvider,
      Provider<Authenticator> authenticatorProvider) {
    return new NotificationsAndNewsViewModel_Factory(
        getNewsUseCaseProvider,
        getNewsDetailsUseCaseProvider,
        getNotificationsUseCaseProvider,
        preferencesManagerProvider,
        authenticatorProvider);
  }

  /**
   * Public so that callers holding resolved dependencies can build the view model directly. Such
   * an instance has no authenticator until NotificationsAndNewsViewModel_MembersInjector or
   * BaseViewModel_MembersInjector is applied.
   */
  public static NotificationsAndNewsViewModel newInstance(
      GetNewsUseCase getNewsUseCase,
      GetNewsDetailsUseCase getNewsDetailsUseCase,
      GetNotificationsUseCase getNotificationsUseCase,
      SharedPrefsManager preferencesManager) {
    return new NotificationsAndNewsViewModel(
        getNewsUseCase,
        getNewsDetailsUseCase,
        getNotificationsUseCase,
        preferencesManager);
  }
}
