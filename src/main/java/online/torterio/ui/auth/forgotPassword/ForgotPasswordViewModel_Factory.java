/*
 * Builds ForgotPasswordViewModel objects in two steps. The ForgotPasswordUseCase goes in through
 * the constructor. The base view model's authenticator is then set with
 * BaseViewModel_MembersInjector before the object is returned. Each get() call reads both
 * providers once and yields a new view model.
 */
package online.torterio.ui.auth.forgotPassword;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.domain.auth.ForgotPasswordUseCase;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  private final Provider<Authenticator> authenticatorProvider;

  public ForgotPasswordViewModel_Factory(
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<Authenticator> authenticatorProvider) {
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Construction must come first because the authenticator is assigned by a setter that needs an
    // existing object; skipping the next step would hand out a view model that never received the
    // provided authenticator.
    ForgotPasswordViewModel instance = newInstance(forgotPasswordUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    return instance;
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<Authenticator> authenticatorProvider) {
    return new ForgotPasswordViewModel_Factory(forgotPasswordUseCaseProvider, authenticatorProvider);
  }

  /**
   * Takes only the constructor argument, so a caller using this directly must inject the
   * authenticator itself, as get() does.
   */
  public static ForgotPasswordViewModel newInstance(
      ForgotPasswordUseCase forgotPasswordUseCase) {
    return new ForgotPasswordViewModel(forgotPasswordUseCase);
  }
}
