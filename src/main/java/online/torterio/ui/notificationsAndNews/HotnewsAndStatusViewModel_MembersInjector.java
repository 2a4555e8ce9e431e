/*
 * Supplies the authenticator to an already-built HotnewsAndStatusViewModel and leaves the actual
 * setting to BaseViewModel_MembersInjector. The provider is stored at construction and is only
 * read when injectMembers runs.
 */
package online.torterio.ui.notificationsAndNews;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class HotnewsAndStatusViewModel_MembersInjector implements MembersInjector<HotnewsAndStatusViewModel> {
  private final Provider<Authenticator> authenticatorProvider;

  public HotnewsAndStatusViewModel_MembersInjector(Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<HotnewsAndStatusViewModel> create(
      Provider<Authenticator> authenticatorProvider) {
    return new HotnewsAndStatusViewModel_MembersInjector(authenticatorProvider);
  }

  /**
   * Fetches a value from the provider on each call, so injecting the same instance twice passes it
   * whatever the provider returns at that moment.
   */
  @Override
  public void injectMembers(HotnewsAndStatusViewModel instance) {
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
  }
}
