/*
 * Injects the Authenticator into an existing RegisterEmailViewModel via
 * BaseViewModel_MembersInjector. It never sees the RegisterUseCase, which only the constructor
 * receives.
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
public final class RegisterEmailViewModel_MembersInjector implements MembersInjector<RegisterEmailViewModel> {
  private final Provider<Authenticator> authenticatorProvider;

  public RegisterEmailViewModel_MembersInjector(Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<RegisterEmailViewModel> create(
      Provider<Authenticator> authenticatorProvider) {
    return new RegisterEmailViewModel_MembersInjector(authenticatorProvider);
  }

  @Override
  public void injectMembers(RegisterEmailViewModel instance) {
    // The provider is read on each call rather than once, so repeated injection may set a
    // different Authenticator if the provider returns one.
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
  }
}
