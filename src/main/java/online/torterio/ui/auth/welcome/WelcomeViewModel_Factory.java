/*
 * Builds WelcomeViewModel instances. get() takes the social-login and profile use cases from their
 * Providers and passes them to the constructor, in that order, through newInstance. It then sets
 * the authenticator field that WelcomeViewModel inherits from BaseViewModel. Because the
 * authenticator arrives by field and not by constructor, it is unset while the constructor runs.
 * No Provider is read in create or the constructor.
 */
package online.torterio.ui.auth.welcome;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.domain.auth.LoginBySocialUseCase;
import online.torterio.domain.profile.GetProfileUseCase;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<LoginBySocialUseCase> loginBySocialUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<Authenticator> authenticatorProvider;

  public WelcomeViewModel_Factory(Provider<LoginBySocialUseCase> loginBySocialUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<Authenticator> authenticatorProvider) {
    this.loginBySocialUseCaseProvider = loginBySocialUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public WelcomeViewModel get() {
    WelcomeViewModel instance = newInstance(loginBySocialUseCaseProvider.get(), getProfileUseCaseProvider.get());
    // This must follow construction; skipping it returns a WelcomeViewModel whose authenticator
    // was never assigned here.
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    return instance;
  }

  public static WelcomeViewModel_Factory create(
      Provider<LoginBySocialUseCase> loginBySocialUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<Authenticator> authenticatorProvider) {
    return new WelcomeViewModel_Factory(loginBySocialUseCaseProvider, getProfileUseCaseProvider, authenticatorProvider);
  }

  /**
   * Lets callers pass both use cases directly. The result lacks the authenticator until the field
   * step is applied.
   */
  public static WelcomeViewModel newInstance(LoginBySocialUseCase loginBySocialUseCase,
      GetProfileUseCase getProfileUseCase) {
    return new WelcomeViewModel(loginBySocialUseCase, getProfileUseCase);
  }
}
