/*
 * Backs the profile edit screen: each public action calls one use case, and its result is folded
 * into handleFailure on error or into a private handler on success. The handlers publish results
 * through LiveData fields and keep the stored avatar URL and id in SharedPrefsManager in step with
 * what the server returned. The avatar list is fetched once and then extended locally after
 * uploads. The VK attachment state starts from preferences and is flipped in place by attach and
 * detach. Clearing the view model unsubscribes all six use cases.
 */
package online.torterio.ui.profile.edit

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import online.torterio.R
import online.torterio.data.SharedPrefsManager
import online.torterio.data.profile.avatars.AvatarEntity
import online.torterio.data.social.SocialInfo
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.domain.profile.ConfirmEmailAndPasswordUseCase
import online.torterio.domain.profile.EditProfileUseCase
import online.torterio.domain.profile.avatars.GetAvatarsUseCase
import online.torterio.domain.profile.avatars.SendAvatarUseCase
import online.torterio.domain.social.AttachSocialUseCase
import online.torterio.domain.social.DetachSocialUseCase
import online.torterio.helper.Validator
import online.torterio.remote.base.BaseResponse
import online.torterio.remote.profile.ProfileResponse
import online.torterio.remote.social.AttachSocialRequest
import online.torterio.remote.social.DetachSocialRequest
import app.settings.sync.BaseViewModel

class EditProfileViewModel @Inject constructor(
    val editProfileUseCase: EditProfileUseCase,
    val getAvatarsUseCase: GetAvatarsUseCase,
    val sendAvatarUseCase: SendAvatarUseCase,
    val confirmEmailAndPasswordUseCase: ConfirmEmailAndPasswordUseCase,
    val attachSocialUseCase: AttachSocialUseCase,
    val detachSocialUseCase: DetachSocialUseCase,
    val prefsManager: SharedPrefsManager
) : BaseViewModel() {

    var profileData: MutableLiveData<ProfileResponse?> = MutableLiveData()
    var avatarsData: MutableLiveData<List<AvatarEntity>> = MutableLiveData()
    var avatarData: MutableLiveData<AvatarEntity> = MutableLiveData()
    /**
     * Starts at false and is only ever set to true below, so a later failed confirmation does not
     * reset it.
     */
    var ifConfirmSuccessful: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Seeded once from the stored VK info when the view model is built; later changes happen only
     * through handleAttach and handleDetach.
     */
    var vkAttachedData : MutableLiveData<SocialInfo> = MutableLiveData<SocialInfo>()
        .apply { value = prefsManager.vkInfo }

    /** Whether the user is an organization's employee; the screen fills the name fields then. */
    val isEmployee: MutableLiveData<Boolean?> = MutableLiveData()
    val progress: MutableLiveData<Boolean> = MutableLiveData()
    /** Full name ("last first middle") and status shown by the edit screen. */
    val displayName: MutableLiveData<String> = MutableLiveData()
    val userStatus: MutableLiveData<String> = MutableLiveData()
    val userPhone: MutableLiveData<String?> = MutableLiveData()
    val email: MutableLiveData<String?> = MutableLiveData()

    /** The language screen offers system, Russian and English in every build. */
    fun isLocaleChangeAvailable(): Boolean = true


    /**
     * The validator returns a string resource id, and R.string.none means the nickname passed. Any
     * other id becomes a Failure and no request is sent. A null name skips validation and edits
     * only the about text and avatar.
     */
    fun checkUserName(userName: String?, about: String?, avatarId: Long?) {
        userName?.let {
            val result = Validator.isNicknameValid(it)
            if (result != R.string.none) handleFailure(Failure.getFailure(result))
            else editProfile(userName, about, avatarId)
        } ?: editProfile(null, about, avatarId)
    }

    private fun editProfile(userName: String?, about: String?, avatarId: Long?) {
        // The avatarId passed in, not one read from the response, is what gets saved on success.
        editProfileUseCase(EditProfileUseCase.Params(userName, about, avatarId)) { it.fold(::handleFailure) { handleProfile(it, avatarId) } }
    }

    fun getAvatars() {
        // Caches the list: a non-empty list is never re-fetched, but an empty result will be
        // requested again on the next call.
        if (avatarsData.value.isNullOrEmpty())
            getAvatarsUseCase(None()) { it.fold(::handleFailure, ::handleAvatars) }
    }

    fun sendAvatar(byteArray: ByteArray) {
        sendAvatarUseCase(byteArray) { it.fold(::handleFailure, ::handleAvatar) }
    }

    fun confirmEmailAndPassword(email: String, password: String) {
        confirmEmailAndPasswordUseCase(ConfirmEmailAndPasswordUseCase.Params(email, password)) {
            it.fold(::handleFailure, ::handleConfirm) }
    }

    /**
     * Reads preferences directly, so it reflects the latest save from the handlers below.
     */
    fun getProfileAvatar() = prefsManager.profileAvatar

    private fun saveProfileAvatarId(id: Long) {
        prefsManager.saveProfileAvatarId(id)
    }

    private fun saveProfileAvatar(avatar: String) {
        prefsManager.saveProfileAvatar(avatar)
    }

    fun getProfileAvatarId() = prefsManager.profileAvatarId

    fun attachSocial(provider: String,
                     externalId: String,
                     externalToken: String,
                     email: String?,
                     firstName: String?,
                     lastName: String?,
                     nickName: String?,
                     gender: String?,
                     birthdayYear: Int?
    ) {
        attachSocialUseCase(
            AttachSocialUseCase.Params(
                AttachSocialRequest(provider, externalToken)
            )
        ) { it.fold(::handleFailure, ::handleAttach) }
    }

    fun detachSocial(provider: String) {
        detachSocialUseCase(
            DetachSocialUseCase.Params(
                DetachSocialRequest(provider)
            )
        ) { it.fold(::handleFailure, ::handleDetach) }
    }

    fun getSocialEmail() = prefsManager.socialEmail

    private fun handleProfile(profile: ProfileResponse?, avatarId: Long?) {
        profileData.value = profile
        avatarId?.let { saveProfileAvatarId(it) }
    }

    private fun handleAvatars(avatars: List<AvatarEntity>) {
        // Matches the stored avatar URL against the server list and re-saves both URL and id so
        // they agree. With no match, the preferences are left unchanged.
        avatars.find { it.url == prefsManager.profileAvatar }?.let {
            saveProfileAvatarId(it.id)
            saveProfileAvatar(it.url)
        }
        avatarsData.value = avatars
    }

    private fun handleAvatar(avatar: AvatarEntity) {
        avatarData.value = avatar
        saveProfileAvatar(avatar.url)
        saveProfileAvatarId(avatar.id)
        // Appends only if the list was already loaded. A copy is assigned so observers see a new
        // list, for example 3 avatars becoming 4.
        avatarsData.value?.let { avatarsData.value = it.toMutableList().apply { add(avatar) } }
    }

    private fun handleConfirm(baseResponse: BaseResponse?) {
        // Any successful response counts; the body is not inspected.
        ifConfirmSuccessful.value = true
    }

    private fun handleAttach(none: None) {
        // Mutates the existing SocialInfo in place and reassigns it so observers are notified. If
        // no info was stored, the value stays null. The display name is cleared in both attach and
        // detach.
        val value = vkAttachedData.value
        value?.also {
            it.isAttached = true
            it.displayName = ""
        }
        vkAttachedData.value = value
    }

    private fun handleDetach(none: None) {
        val value = vkAttachedData.value
        value?.also {
            it.isAttached = false
            it.displayName = ""
        }
        vkAttachedData.value = value
    }

    override fun onCleared() {
        super.onCleared()
        // One unsubscribe per use case started by this class; a newly added use case needs its own
        // line here.
        editProfileUseCase.unsubscribe()
        getAvatarsUseCase.unsubscribe()
        sendAvatarUseCase.unsubscribe()
        confirmEmailAndPasswordUseCase.unsubscribe()
        attachSocialUseCase.unsubscribe()
        detachSocialUseCase.unsubscribe()
    }
}
