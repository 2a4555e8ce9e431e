/*
 * Gives the Authenticator to a ProfileFavoriteChallengesViewModel that already exists by
 * forwarding to BaseViewModel_MembersInjector. This repeats the step
 * ProfileFavoriteChallengesViewModel_Factory.get takes right after building one. The provider is
 * read once per injectMembers call.
 */
package online.torterio.ui.challenges.favorite;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class ProfileFavoriteChallengesViewModel_MembersInjector implements MembersInjector<ProfileFavoriteChallengesViewModel> {
  private final Provider<Authenticator> authenticatorProvider;

  public ProfileFavoriteChallengesViewModel_MembersInjector(
      Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<ProfileFavoriteChallengesViewModel> create(
      Provider<Authenticator> authenticatorProvider) {
    return new ProfileFavoriteChallengesViewModel_MembersInjector(authenticatorProvider);
  }

  @Override
  public void injectMembers(ProfileFavoriteChallengesViewModel instance) {
    // The Authenticator is the only member set here. The use case arrives through the constructor
    // instead.
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
  }
}
