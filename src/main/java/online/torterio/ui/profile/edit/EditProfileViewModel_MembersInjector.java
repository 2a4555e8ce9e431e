/*
 * Sets the authenticator on an EditProfileViewModel that is already constructed, through
 * BaseViewModel_MembersInjector, and reads the provider on each injectMembers call. The seven
 * constructor dependencies are not handled here; they come through the factory's newInstance path.
 */
package online.torterio.ui.profile.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class EditProfileViewModel_MembersInjector implements MembersInjector<EditProfileViewModel> {
  private final Provider<Authenticator> authenticatorProvider;

  public EditProfileViewModel_MembersInjector(
      Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<EditProfileViewModel> create(
      Provider<Authenticator> authenticatorProvider) {
    return new EditProfileViewModel_MembersInjector(authenticatorProvider);
  }

  @Override
  public void injectMembers(EditProfileViewModel instance) {
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
  }
}
