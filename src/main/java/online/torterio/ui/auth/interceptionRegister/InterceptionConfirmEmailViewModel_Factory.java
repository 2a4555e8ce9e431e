/*
 * Builds InterceptionConfirmEmailViewModel objects for dependency injection. The constructor keeps
 * three providers, and each get() call pulls a ConfirmEmailUseCase and a GetProfileUseCase into
 * the view model's constructor before handing an Authenticator to BaseViewModel_MembersInjector.
 * The static create method wraps providers in a new factory. The static newInstance method builds
 * a bare view model whose Authenticator is still unset.
 */
package online.torterio.ui.auth.interceptionRegister;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.domain.auth.ConfirmEmailUseCase;
import online.torterio.domain.profile.GetProfileUseCase;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InterceptionConfirmEmailViewModel_Factory implements Factory<InterceptionConfirmEmailViewModel> {
  private final Provider<ConfirmEmailUseCase> confirmEmailUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<Authenticator> authenticatorProvider;

  public InterceptionConfirmEmailViewModel_Factory(
      Provider<ConfirmEmailUseCase> confirmEmailUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<Authenticator> authenticatorProvider) {
    // The providers are stored without a null check, so a null provider only fails with a
    // NullPointerException once get() asks it for a value.
    this.confirmEmailUseCaseProvider = confirmEmailUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public InterceptionConfirmEmailViewModel get() {
    // Every get() builds a new view model and asks each provider again, so this factory keeps no
    // instance of its own between calls.
    InterceptionConfirmEmailViewModel instance = newInstance(confirmEmailUseCaseProvider.get(), getProfileUseCaseProvider.get());
    // The Authenticator is set only after the constructor has returned, so the view model's
    // constructor cannot rely on it.
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    return instance;
  }

  public static InterceptionConfirmEmailViewModel_Factory create(
      Provider<ConfirmEmailUseCase> confirmEmailUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<Authenticator> authenticatorProvider) {
    return new InterceptionConfirmEmailViewModel_Factory(confirmEmailUseCaseProvider, getProfileUseCaseProvider, authenticatorProvider);
  }

  public static InterceptionConfirmEmailViewModel newInstance(ConfirmEmailUseCase confirmEmailUseCase,
      GetProfileUseCase getProfileUseCase) {
    // No Authenticator is injected on this path; a caller using newInstance directly must inject
    // it afterwards, for example with InterceptionConfirmEmailViewModel_MembersInjector.
    return new InterceptionConfirmEmailViewModel(confirmEmailUseCase, getProfileUseCase);
  }
}
