/*
 * Sets the authenticator on an existing NotificationsAndNewsViewModel by delegating to
 * BaseViewModel_MembersInjector. This is the same step the matching factory performs after
 * construction.
 */
package online.torterio.ui.notificationsAndNews;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class NotificationsAndNewsViewModel_MembersInjector implements MembersInjector<NotificationsAndNewsViewModel> {
  private final Provider<Authenticator> authenticatorProvider;

  public NotificationsAndNewsViewModel_MembersInjector(
      Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<NotificationsAndNewsViewModel> create(
      Provider<Authenticator> authenticatorProvider) {
    return new NotificationsAndNewsViewModel_MembersInjector(authenticatorProvider);
  }

  /**
   * Queries the provider anew on every call and touches nothing else on the instance. Its
   * constructor dependencies must already be in place.
   */
  @Override
  public void injectMembers(NotificationsAndNewsViewModel instance) {
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
  }
}
