/*
 * Builds AboutAppViewModel instances. get first calls the no-argument constructor through
 * newInstance, then hands the new object to BaseViewModel_MembersInjector, which sets the
 * authenticator read from the stored provider. That provider is read on each get call.
 */
package online.torterio.ui.profile.aboutapp;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class AboutAppViewModel_Factory implements Factory<AboutAppViewModel> {
  private final Provider<Authenticator> authenticatorProvider;

  public AboutAppViewModel_Factory(Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public AboutAppViewModel get() {
    AboutAppViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    return instance;
  }

  public static AboutAppViewModel_Factory create(Provider<Authenticator> authenticatorProvider) {
    return new AboutAppViewModel_Factory(authenticatorProvider);
  }

  /**
   * Only constructs the object and does not inject the authenticator.
   */
  public static AboutAppViewModel newInstance() {
    return new AboutAppViewModel();
  }
}
