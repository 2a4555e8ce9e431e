/*
 * Injects the Authenticator into an existing RegisterViewModel through
 * BaseViewModel_MembersInjector. This repeats the second step of RegisterViewModel_Factory.get()
 * for instances created by other means.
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
public final class RegisterViewModel_MembersInjector implements MembersInjector<RegisterViewModel> {
  private final Provider<Authenticator> authenticatorProvider;

  public RegisterViewModel_MembersInjector(Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<RegisterViewModel> create(
      Provider<Authenticator> authenticatorProvider) {
    return new RegisterViewModel_MembersInjector(authenticatorProvider);
  }

  @Override
  public void injectMembers(RegisterViewModel instance) {
    // The provider and instance are passed on without checks, so null handling rests with the
    // provider and with injectAuthenticator.
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
  }
}
