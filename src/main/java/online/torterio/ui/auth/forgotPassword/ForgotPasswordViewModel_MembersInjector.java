/*
 * Sets the authenticator on a ForgotPasswordViewModel that already exists. It passes the work to
 * BaseViewModel_MembersInjector's static setter, the same one
 * ForgotPasswordViewModel_Factory.get() calls after construction.
 */
package online.torterio.ui.auth.forgotPassword;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class ForgotPasswordViewModel_MembersInjector implements MembersInjector<ForgotPasswordViewModel> {
  private final Provider<Authenticator> authenticatorProvider;

  public ForgotPasswordViewModel_MembersInjector(Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<ForgotPasswordViewModel> create(
      Provider<Authenticator> authenticatorProvider) {
    return new ForgotPasswordViewModel_MembersInjector(authenticatorProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordViewModel instance) {
    // The provider is read again on every call, so injecting twice may assign a different
    // Authenticator, depending on what the provider returns.
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
  }
}
