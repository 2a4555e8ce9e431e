/*
 * Injects the Authenticator into an already constructed ProfileLikesViewModel and leaves creation
 * to others; the value comes from the provider stored by the constructor or by create.
 */
package online.torterio.ui.likes;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class ProfileLikesViewModel_MembersInjector
    implements MembersInjector<ProfileLikesViewModel> {
  private final Provider<Authenticator> authenticatorProvider;

  public ProfileLikesViewModel_MembersInjector(Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<ProfileLikesViewModel> create(
      Provider<Authenticator> authenticatorProvider) {
    return new ProfileLikesViewModel_MembersInjector(authenticatorProvider);
  }

  @Override
  public void injectMembers(ProfileLikesViewModel instance) {
    // The provider is consulted on every call rather than once, and the work is delegated to the
    // shared BaseViewModel_MembersInjector.
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
  }
}
