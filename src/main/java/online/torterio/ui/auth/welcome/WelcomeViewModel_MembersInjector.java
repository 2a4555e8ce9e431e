/*
 * Sets the authenticator field on an existing WelcomeViewModel by delegating to
 * BaseViewModel_MembersInjector. The Provider is read once per injectMembers call, mirroring the
 * post-construction step in WelcomeViewModel_Factory.get().
 */
package online.torterio.ui.auth.welcome;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class WelcomeViewModel_MembersInjector implements MembersInjector<WelcomeViewModel> {
  private final Provider<Authenticator> authenticatorProvider;

  public WelcomeViewModel_MembersInjector(Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<WelcomeViewModel> create(
      Provider<Authenticator> authenticatorProvider) {
    return new WelcomeViewModel_MembersInjector(authenticatorProvider);
  }

  @Override
  public void injectMembers(WelcomeViewModel instance) {
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
  }
}
