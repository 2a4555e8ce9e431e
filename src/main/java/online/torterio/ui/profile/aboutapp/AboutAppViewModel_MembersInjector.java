/*
 * Sets the authenticator on an AboutAppViewModel that already exists, passing the field write to
 * BaseViewModel_MembersInjector. It never constructs the view model. The provider is read again
 * each time injectMembers runs, rather than once when the injector is created.
 */
package online.torterio.ui.profile.aboutapp;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class AboutAppViewModel_MembersInjector implements MembersInjector<AboutAppViewModel> {
  private final Provider<Authenticator> authenticatorProvider;

  public AboutAppViewModel_MembersInjector(Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<AboutAppViewModel> create(Provider<Authenticator> authenticatorProvider) {
    return new AboutAppViewModel_MembersInjector(authenticatorProvider);
  }

  @Override
  public void injectMembers(AboutAppViewModel instance) {
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
  }
}
