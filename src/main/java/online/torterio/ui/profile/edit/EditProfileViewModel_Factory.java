/*
 * Creates EditProfileViewModel instances from six use cases and a SharedPrefsManager. get reads
 * one value from each provider and builds the view model through newInstance. Only after that does
 * it inject the authenticator through BaseViewModel_MembersInjector. The providers are held from
 * construction and read again on every get call, so the factory itself keeps no resolved
 * dependency between calls.
 */
package online.torterio.ui.profile.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.data.SharedPrefsManager;
import online.torterio.domain.auth.Authenticator;
import online.torterio.domain.profile.ConfirmEmailAndPasswordUseCase;
import online.torterio.domain.profile.EditProfileUseCase;
import online.torterio.domain.profile.avatars.GetAvatarsUseCase;
import online.torterio.domain.profile.avatars.SendAvatarUseCase;
import online.torterio.domain.social.AttachSocialUseCase;
import online.torterio.domain.social.DetachSocialUseCase;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  /**
   * There is one provider per dependency. The constructor, create and get all keep the same order,
   * which matches the parameter order of the EditProfileViewModel constructor, with the
   * authenticator last.
   */
  private final Provider<EditProfileUseCase> editProfileUseCaseProvider;

  private final Provider<GetAvatarsUseCase> getAvatarsUseCaseProvider;

  private final Provider<SendAvatarUseCase> sendAvatarUseCaseProvider;

  private final Provider<ConfirmEmailAndPasswordUseCase> confirmEmailAndPasswordUseCaseProvider;

  private final Provider<AttachSocialUseCase> attachSocialUseCaseProvider;

  private final Provider<DetachSocialUseCase> detachSocialUseCaseProvider;

  private final Provider<SharedPrefsManager> prefsManagerProvider;

  /**
   * This provider is kept apart from the newInstance arguments because the authenticator is not a
   * constructor parameter. It is written into the instance after construction.
   */
  private final Provider<Authenticator> authenticatorProvider;

  public EditProfileViewModel_Factory(
      Provider<EditProfileUseCase> editProfileUseCaseProvider,
      Provider<GetAvatarsUseCase> getAvatarsUseCaseProvider,
      Provider<SendAvatarUseCase> sendAvatarUseCaseProvider,
      Provider<ConfirmEmailAndPasswordUseCase> confirmEmailAndPasswordUseCaseProvider,
      Provider<AttachSocialUseCase> attachSocialUseCaseProvider,
      Provider<DetachSocialUseCase> detachSocialUseCaseProvider,
      Provider<SharedPrefsManager> prefsManagerProvider,
      Provider<Authenticator> authenticatorProvider) {
    this.editProfileUseCaseProvider = editProfileUseCaseProvider;
    this.getAvatarsUseCaseProvider = getAvatarsUseCaseProvider;
    this.sendAvatarUseCaseProvider = sendAvatarUseCaseProvider;
    this.confirmEmailAndPasswordUseCaseProvider = confirmEmailAndPasswordUseCaseProvider;
    this.attachSocialUseCaseProvider = attachSocialUseCaseProvider;
    this.detachSocialUseCaseProvider = detachSocialUseCaseProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // The providers are called in argument order, left to right, from editProfileUseCaseProvider
    // to prefsManagerProvider. If one of them throws, construction stops and the authenticator
    // provider is never reached.
    EditProfileViewModel instance =
        newInstance(
            editProfileUseCaseProvider.get(),
            getAvatarsUseCaseProvider.get(),
            sendAvatarUseCaseProvider.get(),
            confirmEmailAndPasswordUseCaseProvider.get(),
            attachSocialUseCaseProvider.get(),
            detachSocialUseCaseProvider.get(),
            prefsManagerProvider.get());
    // Injection happens only after the constructor returns, so nothing in the EditProfileViewModel
    // constructor can see the authenticator set here.
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the eight providers in the same order.
   */
  public static EditProfileViewModel_Factory create(
      Provider<EditProfileUseCase> editProfileUseCaseProvider,
      Provider<GetAvatarsUseCase> getAvatarsUseCaseProvider,
      Provider<SendAvatarUseCase> sendAvatarUseCaseProvider,
      Provider<ConfirmEmailAndPasswordUseCase> confirmEmailAndPasswordUseCaseProvider,
      Provider<AttachSocialUseCase> attachSocialUseCaseProvider,
      Provider<DetachSocialUseCase> detachSocialUseCaseProvider,
      Provider<SharedPrefsManager> prefsManagerProvider,
      Provider<Authenticator> authenticatorProvider) {
    return new EditProfileViewModel_Factory(
        editProfileUseCaseProvider,
        getAvatarsUseCaseProvider,
        sendAvatarUseCaseProvider,
        confirmEmailAndPasswordUseCaseProvider,
        attachSocialUseCaseProvider,
        detachSocialUseCaseProvider,
        prefsManagerProvider,
        authenticatorProvider);
  }

  /**
   * Builds the view model from values that are already resolved, without touching any provider.
   * The result has no authenticator injected, so a caller that uses only this method must inject
   * it separately, for example with EditProfileViewModel_MembersInjector.
   */
  public static EditProfileViewModel newInstance(
      EditProfileUseCase editProfileUseCase,
      GetAvatarsUseCase getAvatarsUseCase,
      SendAvatarUseCase sendAvatarUseCase,
      ConfirmEmailAndPasswordUseCase confirmEmailAndPasswordUseCase,
      AttachSocialUseCase attachSocialUseCase,
      DetachSocialUseCase detachSocialUseCase,
      SharedPrefsManager prefsManager) {
    return new EditProfileViewModel(
        editProfileUseCase,
        getAvatarsUseCase,
        sendAvatarUseCase,
        confirmEmailAndPasswordUseCase,
        attachSocialUseCase,
        detachSocialUseCase,
        prefsManager);
  }
}
