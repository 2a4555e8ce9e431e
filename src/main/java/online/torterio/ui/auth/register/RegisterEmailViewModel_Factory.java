/*
 * Builds RegisterEmailViewModel objects. The single RegisterUseCase goes to the constructor, and
 * the Authenticator is injected afterwards through BaseViewModel_MembersInjector. The static
 * create method pairs the two providers into a factory, and newInstance performs construction
 * alone.
 */
package online.torterio.ui.auth.register;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.domain.auth.RegisterUseCase;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterEmailViewModel_Factory implements Factory<RegisterEmailViewModel> {
  private final Provider<RegisterUseCase> registerUseCaseProvider;

  private final Provider<Authenticator> authenticatorProvider;

  public RegisterEmailViewModel_Factory(Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<Authenticator> authenticatorProvider) {
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public RegisterEmailViewModel get() {
    // Each call asks registerUseCaseProvider for a value, so whether view models share one
    // RegisterUseCase depends on that provider's binding.
    RegisterEmailViewModel instance = newInstance(registerUseCaseProvider.get());
    // Injection follows construction, so the RegisterEmailViewModel constructor runs before any
    // Authenticator is present.
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    return instance;
  }

  public static RegisterEmailViewModel_Factory create(
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<Authenticator> authenticatorProvider) {
    return new RegisterEmailViewModel_Factory(registerUseCaseProvider, authenticatorProvider);
  }

  public static RegisterEmailViewModel newInstance(RegisterUseCase registerUseCase) {
    // Callers of newInstance must inject the Authenticator themselves.
    return new RegisterEmailViewModel(registerUseCase);
  }
}
