/*
 * Builds LoginViewModel objects for dependency injection in two steps. It first constructs the
 * view model from a LoginUseCase, a GetProfileUseCase and an AttachSocialUseCase. It then injects
 * an Authenticator through BaseViewModel_MembersInjector. The static create method builds a
 * factory from four providers, and newInstance performs only the constructor step.
 */
package online.torterio.ui.auth.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.domain.auth.LoginUseCase;
import online.torterio.domain.profile.GetProfileUseCase;
import online.torterio.domain.social.AttachSocialUseCase;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<AttachSocialUseCase> attachSocialUseCaseProvider;

  private final Provider<Authenticator> authenticatorProvider;

  public LoginViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<AttachSocialUseCase> attachSocialUseCaseProvider,
      Provider<Authenticator> authenticatorProvider) {
    // A null provider is accepted here and fails only when get() calls it.
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.attachSocialUseCaseProvider = attachSocialUseCaseProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public LoginViewModel get() {
    // The three use cases are fetched left to right and passed in the same order as newInstance's
    // parameters, which is the order the LoginViewModel constructor takes them.
    LoginViewModel instance = newInstance(loginUseCaseProvider.get(), getProfileUseCaseProvider.get(), attachSocialUseCaseProvider.get());
    // This step runs after construction, so the Authenticator is not yet available to anything the
    // LoginViewModel constructor does.
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    return instance;
  }

  public static LoginViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<AttachSocialUseCase> attachSocialUseCaseProvider,
      Provider<Authenticator> authenticatorProvider) {
    return new LoginViewModel_Factory(loginUseCaseProvider, getProfileUseCaseProvider, attachSocialUseCaseProvider, authenticatorProvider);
  }

  public static LoginViewModel newInstance(LoginUseCase loginUseCase,
      GetProfileUseCase getProfileUseCase, AttachSocialUseCase attachSocialUseCase) {
    // The view model returned here has no Authenticator; LoginViewModel_MembersInjector or get()
    // supplies it.
    return new LoginViewModel(loginUseCase, getProfileUseCase, attachSocialUseCase);
  }
}
