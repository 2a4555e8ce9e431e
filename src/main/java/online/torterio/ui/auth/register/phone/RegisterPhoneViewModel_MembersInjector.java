/*
 * Sets the authenticator on an already built RegisterPhoneViewModel by forwarding to
 * BaseViewModel_MembersInjector.injectAuthenticator. This is the same field step that
 * RegisterPhoneViewModel_Factory.get() performs after construction. The Provider is read on each
 * injectMembers call, not when the injector is created.
 */
package online.torterio.ui.auth.register.phone;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class RegisterPhoneViewModel_MembersInjector implements MembersInjector<RegisterPhoneViewModel> {
  private final Provider<Authenticator> authenticatorProvider;

  public RegisterPhoneViewModel_MembersInjector(Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<RegisterPhoneViewModel> create(
      Provider<Authenticator> authenticatorProvider) {
    return new RegisterPhoneViewModel_MembersInjector(authenticatorProvider);
  }

  /**
   * Writes the field unconditionally, so injecting the same instance twice replaces the first
   * authenticator with the second.
   */
  @Override
  public void injectMembers(RegisterPhoneViewModel instance) {
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
  }
}
