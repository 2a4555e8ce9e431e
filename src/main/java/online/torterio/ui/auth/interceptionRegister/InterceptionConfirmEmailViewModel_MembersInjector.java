/*
 * Injects only the Authenticator into an InterceptionConfirmEmailViewModel that already exists, by
 * delegating to the shared BaseViewModel_MembersInjector. The constructor arguments,
 * ConfirmEmailUseCase and GetProfileUseCase, are not touched here.
 */
package online.torterio.ui.auth.interceptionRegister;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InterceptionConfirmEmailViewModel_MembersInjector implements MembersInjector<InterceptionConfirmEmailViewModel> {
  private final Provider<Authenticator> authenticatorProvider;

  public InterceptionConfirmEmailViewModel_MembersInjector(
      Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<InterceptionConfirmEmailViewModel> create(
      Provider<Authenticator> authenticatorProvider) {
    return new InterceptionConfirmEmailViewModel_MembersInjector(authenticatorProvider);
  }

  @Override
  public void injectMembers(InterceptionConfirmEmailViewModel instance) {
    // The provider is queried on every injectMembers call, so injecting the same instance twice
    // applies whatever the provider returns the second time.
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
  }
}
