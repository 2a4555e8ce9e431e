/*
 * Injects the authenticator into an existing ProfileViewModel through
 * BaseViewModel_MembersInjector, repeating the last step of ProfileViewModel_Factory.get(). The
 * ten constructor dependencies are not touched here.
 */
package online.torterio.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel> {
  private final Provider<Authenticator> authenticatorProvider;

  public ProfileViewModel_MembersInjector(Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<ProfileViewModel> create(
      Provider<Authenticator> authenticatorProvider) {
    return new ProfileViewModel_MembersInjector(authenticatorProvider);
  }

  /**
   * Each call reads the provider again, so repeated injection passes whatever the provider
   * currently yields.
   */
  @Override
  public void injectMembers(ProfileViewModel instance) {
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
  }
}
