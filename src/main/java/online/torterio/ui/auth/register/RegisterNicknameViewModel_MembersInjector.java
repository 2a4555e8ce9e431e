/*
 * Sets only the Authenticator on a RegisterNicknameViewModel that already exists, through
 * BaseViewModel_MembersInjector. The four constructor dependencies, including SharedPrefsManager,
 * are not handled here.
 */
package online.torterio.ui.auth.register;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterNicknameViewModel_MembersInjector implements MembersInjector<RegisterNicknameViewModel> {
  private final Provider<Authenticator> authenticatorProvider;

  public RegisterNicknameViewModel_MembersInjector(Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<RegisterNicknameViewModel> create(
      Provider<Authenticator> authenticatorProvider) {
    return new RegisterNicknameViewModel_MembersInjector(authenticatorProvider);
  }

  @Override
  public void injectMembers(RegisterNicknameViewModel instance) {
    // The provider is queried anew each time, so injecting twice can apply two different
    // Authenticator values.
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
  }
}
