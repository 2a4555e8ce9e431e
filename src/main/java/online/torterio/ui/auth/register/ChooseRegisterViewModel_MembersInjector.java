/*
 * Supplies the Authenticator to a ChooseRegisterViewModel that was built elsewhere. It relies on
 * the same BaseViewModel_MembersInjector.injectAuthenticator call that
 * ChooseRegisterViewModel_Factory.get() makes.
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
public final class ChooseRegisterViewModel_MembersInjector implements MembersInjector<ChooseRegisterViewModel> {
  private final Provider<Authenticator> authenticatorProvider;

  public ChooseRegisterViewModel_MembersInjector(Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<ChooseRegisterViewModel> create(
      Provider<Authenticator> authenticatorProvider) {
    return new ChooseRegisterViewModel_MembersInjector(authenticatorProvider);
  }

  @Override
  public void injectMembers(ChooseRegisterViewModel instance) {
    // No null check is made on the provider or on instance before delegating, so a null in either
    // reaches BaseViewModel_MembersInjector unchanged.
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
  }
}
