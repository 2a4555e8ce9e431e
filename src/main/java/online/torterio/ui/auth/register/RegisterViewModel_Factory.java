/*
 * Builds RegisterViewModel objects with a no-argument constructor. It then injects the
 * Authenticator, its one dependency, through BaseViewModel_MembersInjector.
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
public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<Authenticator> authenticatorProvider;

  public RegisterViewModel_Factory(Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Each get() call returns a distinct RegisterViewModel; nothing is cached here.
    RegisterViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    return instance;
  }

  public static RegisterViewModel_Factory create(Provider<Authenticator> authenticatorProvider) {
    return new RegisterViewModel_Factory(authenticatorProvider);
  }

  public static RegisterViewModel newInstance() {
    // The result has no Authenticator until one is injected.
    return new RegisterViewModel();
  }
}
