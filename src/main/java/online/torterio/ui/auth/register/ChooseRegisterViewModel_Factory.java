/*
 * Builds ChooseRegisterViewModel objects. The view model's constructor takes no arguments, so the
 * only dependency is the Authenticator, injected after construction through
 * BaseViewModel_MembersInjector.
 */
package online.torterio.ui.auth.register;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChooseRegisterViewModel_Factory implements Factory<ChooseRegisterViewModel> {
  private final Provider<Authenticator> authenticatorProvider;

  public ChooseRegisterViewModel_Factory(Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public ChooseRegisterViewModel get() {
    // A new instance is made on each get() call; the factory itself holds only the Authenticator
    // provider.
    ChooseRegisterViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    return instance;
  }

  public static ChooseRegisterViewModel_Factory create(Provider<Authenticator> authenticatorProvider) {
    return new ChooseRegisterViewModel_Factory(authenticatorProvider);
  }

  public static ChooseRegisterViewModel newInstance() {
    // The returned object has no Authenticator until a members injector sets one.
    return new ChooseRegisterViewModel();
  }
}
