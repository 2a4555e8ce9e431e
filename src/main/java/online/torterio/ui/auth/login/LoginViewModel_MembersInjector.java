/*
 * Sets the Authenticator on an existing LoginViewModel through BaseViewModel_MembersInjector. This
 * matches the second step of LoginViewModel_Factory.get() and leaves the three use cases
 * untouched.
 */
package online.torterio.ui.auth.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<Authenticator> authenticatorProvider;

  public LoginViewModel_MembersInjector(Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<Authenticator> authenticatorProvider) {
    return new LoginViewModel_MembersInjector(authenticatorProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    // Each call takes a fresh value from the provider, so the result depends on how that provider
    // is bound rather than on this class.
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
  }
}
