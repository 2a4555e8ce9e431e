/*
 * Builds RegisterNicknameViewModel objects, the largest of these view models by constructor
 * inputs. get() pulls a ValidateNicknameUseCase, a SocialRegisterUseCase, a GetProfileUseCase and
 * a SharedPrefsManager into the constructor. It then injects an Authenticator through
 * BaseViewModel_MembersInjector. The static create method takes all five providers, while
 * newInstance takes the four constructor values and sets no Authenticator.
 */
package online.torterio.ui.auth.register;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.data.SharedPrefsManager;
import online.torterio.domain.auth.Authenticator;
import online.torterio.domain.auth.SocialRegisterUseCase;
import online.torterio.domain.auth.ValidateNicknameUseCase;
import online.torterio.domain.profile.GetProfileUseCase;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterNicknameViewModel_Factory implements Factory<RegisterNicknameViewModel> {
  private final Provider<ValidateNicknameUseCase> validateNicknameUseCaseProvider;

  private final Provider<SocialRegisterUseCase> socialRegisterUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  private final Provider<Authenticator> authenticatorProvider;

  public RegisterNicknameViewModel_Factory(
      Provider<ValidateNicknameUseCase> validateNicknameUseCaseProvider,
      Provider<SocialRegisterUseCase> socialRegisterUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider,
      Provider<Authenticator> authenticatorProvider) {
    // The five providers are kept without checks; a null one surfaces as a NullPointerException
    // only in get().
    this.validateNicknameUseCaseProvider = validateNicknameUseCaseProvider;
    this.socialRegisterUseCaseProvider = socialRegisterUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public RegisterNicknameViewModel get() {
    // The four dependencies are fetched left to right on every call and passed in newInstance's
    // parameter order. That order is validator, social register, profile and preferences, which is
    // the constructor's order.
    RegisterNicknameViewModel instance = newInstance(validateNicknameUseCaseProvider.get(), socialRegisterUseCaseProvider.get(), getProfileUseCaseProvider.get(), sharedPrefsManagerProvider.get());
    // Running after construction means the Authenticator is unavailable inside the
    // RegisterNicknameViewModel constructor, even though SharedPrefsManager and the use cases are
    // already there.
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    return instance;
  }

  public static RegisterNicknameViewModel_Factory create(
      Provider<ValidateNicknameUseCase> validateNicknameUseCaseProvider,
      Provider<SocialRegisterUseCase> socialRegisterUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider,
      Provider<Authenticator> authenticatorProvider) {
    // The providers are passed in the same order as the public constructor declares them; the
    // Authenticator provider is always last.
    return new RegisterNicknameViewModel_Factory(validateNicknameUseCaseProvider, socialRegisterUseCaseProvider, getProfileUseCaseProvider, sharedPrefsManagerProvider, authenticatorProvider);
  }

  public static RegisterNicknameViewModel newInstance(
      ValidateNicknameUseCase validateNicknameUseCase,
      SocialRegisterUseCase socialRegisterUseCase, GetProfileUseCase getProfileUseCase,
      SharedPrefsManager sharedPrefsManager) {
    // This path leaves the Authenticator unset, so it must be paired with
    // RegisterNicknameViewModel_MembersInjector or an equivalent call.
    return new RegisterNicknameViewModel(validateNicknameUseCase, socialRegisterUseCase, getProfileUseCase, sharedPrefsManager);
  }
}
