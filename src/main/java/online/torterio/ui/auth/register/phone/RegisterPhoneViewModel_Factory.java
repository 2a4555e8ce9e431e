/*
 * Builds RegisterPhoneViewModel instances for Dagger by holding one Provider per dependency and
 * reading each of them only inside get(), never in create or the constructor. get() passes five
 * resolved values to the RegisterPhoneViewModel constructor through newInstance. It then sets the
 * authenticator field inherited from BaseViewModel, using the shared BaseViewModel_MembersInjector
 * step. The authenticator is never a constructor argument, so the view model is complete only
 * after both steps have run.
 */
package online.torterio.ui.auth.register.phone;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.data.SharedPrefsManager;
import online.torterio.domain.auth.Authenticator;
import online.torterio.domain.auth.ConfirmSmsCodeUseCase;
import online.torterio.domain.auth.RegisterUseCase;
import online.torterio.domain.auth.SendSmsCodeUseCase;
import online.torterio.domain.profile.GetProfileUseCase;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class RegisterPhoneViewModel_Factory implements Factory<RegisterPhoneViewModel> {
  private final Provider<RegisterUseCase> registerUseCaseProvider;

  private final Provider<ConfirmSmsCodeUseCase> confirmSmsCodeUseCaseProvider;

  private final Provider<SendSmsCodeUseCase> sendSmsCodeUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<SharedPrefsManager> prefsManagerProvider;

  private final Provider<Authenticator> authenticatorProvider;

  public RegisterPhoneViewModel_Factory(Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<ConfirmSmsCodeUseCase> confirmSmsCodeUseCaseProvider,
      Provider<SendSmsCodeUseCase> sendSmsCodeUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<SharedPrefsManager> prefsManagerProvider,
      Provider<Authenticator> authenticatorProvider) {
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.confirmSmsCodeUseCaseProvider = confirmSmsCodeUseCaseProvider;
    this.sendSmsCodeUseCaseProvider = sendSmsCodeUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public RegisterPhoneViewModel get() {
    // The argument order must match the RegisterPhoneViewModel constructor, with
    // getProfileUseCaseProvider fourth and prefsManagerProvider fifth. authenticatorProvider is
    // held back here because it feeds a field, not the constructor.
    RegisterPhoneViewModel instance = newInstance(registerUseCaseProvider.get(), confirmSmsCodeUseCaseProvider.get(), sendSmsCodeUseCaseProvider.get(), getProfileUseCaseProvider.get(), prefsManagerProvider.get());
    // This runs after construction, so code in the RegisterPhoneViewModel constructor cannot rely
    // on authenticator being set yet. Dropping this line would return a view model without its
    // authenticator.
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    return instance;
  }

  /**
   * Only stores the six Providers, exactly as the public constructor does. No dependency is
   * resolved until get() is called.
   */
  public static RegisterPhoneViewModel_Factory create(
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<ConfirmSmsCodeUseCase> confirmSmsCodeUseCaseProvider,
      Provider<SendSmsCodeUseCase> sendSmsCodeUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<SharedPrefsManager> prefsManagerProvider,
      Provider<Authenticator> authenticatorProvider) {
    return new RegisterPhoneViewModel_Factory(registerUseCaseProvider, confirmSmsCodeUseCaseProvider, sendSmsCodeUseCaseProvider, getProfileUseCaseProvider, prefsManagerProvider, authenticatorProvider);
  }

  /**
   * Takes already-resolved dependencies, so a caller can build the view model without Providers.
   * The object it returns still has no authenticator until injectAuthenticator is applied.
   */
  public static RegisterPhoneViewModel newInstance(RegisterUseCase registerUseCase,
      ConfirmSmsCodeUseCase confirmSmsCodeUseCase, SendSmsCodeUseCase sendSmsCodeUseCase,
      GetProfileUseCase getProfileUseCase, SharedPrefsManager prefsManager) {
    return new RegisterPhoneViewModel(registerUseCase, confirmSmsCodeUseCase, sendSmsCodeUseCase, getProfileUseCase, prefsManager);
  }
}
