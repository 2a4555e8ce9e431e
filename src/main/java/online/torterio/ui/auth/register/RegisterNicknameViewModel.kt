/*
 * Checks a nickname and registers the user through a social provider. validateNickname publishes
 * false to isUserWithNameExistData when the check succeeds and true when it fails. registerSocial
 * builds a request from the social profile and the nickname. On success it publishes the tokens to
 * registerData and then reloads the profile. Registration and profile failures both go to the
 * inherited handleFailure.
 */
package online.torterio.ui.auth.register

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import online.torterio.data.SharedPrefsManager
import online.torterio.data.social.SocialProfileData
import online.torterio.domain.auth.SocialRegisterUseCase
import online.torterio.domain.auth.ValidateNicknameUseCase
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.domain.profile.GetProfileUseCase
import online.torterio.helper.AnalyticsHelper
import online.torterio.remote.auth.TokensResponse
import online.torterio.remote.social.SocialRegisterRequest
import online.torterio.ui.base.BaseViewModel

class RegisterNicknameViewModel @Inject constructor(
    private val validateNicknameUseCase: ValidateNicknameUseCase,
    private val socialRegisterUseCase: SocialRegisterUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val sharedPrefsManager: SharedPrefsManager
) : BaseViewModel() {
    /**
     * Every kind of Failure from the check sets this to true, so a network error reads the same as
     * a taken name.
     */
    val isUserWithNameExistData = MutableLiveData<Boolean>()
    var registerData: MutableLiveData<TokensResponse> = MutableLiveData()

    fun validateNickname(nickname: String) {
        validateNicknameUseCase(ValidateNicknameUseCase.Params(nickname)) {
            it.fold(::handleNicknameFailure, ::handleNickname)
        }
    }

    private fun handleNicknameFailure(failure: Failure) {
        isUserWithNameExistData.value = true
    }

    private fun handleNickname(user: None?) {
        isUserWithNameExistData.value = false
    }

    fun registerSocial(socialProfileData: SocialProfileData, nickname: String, birthdayYear: Int, gender: String?) {
        // The event is tracked before the request is sent, so it is recorded even when
        // registration fails.
        AnalyticsHelper.trackRegisterEvent(socialProfileData.userId)

        socialRegisterUseCase(
            SocialRegisterUseCase.Params(
                SocialRegisterRequest(
                    provider = socialProfileData.provider,
                    token = socialProfileData.accessToken,
                    username = nickname,
                    birthdayYear = birthdayYear,
                    referralCode = null
                )
            )
        ) {
            it.fold(
                ::handleFailure,
                ::handleRegister
            )
        }
    }

    private fun handleRegister(tokensResponse: TokensResponse) {
        // The tokens are published before the profile reload starts, so observers get them even if
        // that reload later fails.
        registerData.value = tokensResponse
        getProfile()
    }

    private fun getProfile() {
        // Only refreshes the profile; the loaded profile itself is not used here.
        getProfileUseCase(GetProfileUseCase.Params(true)) {
                it.fold(
                    ::handleFailure,
                    { }
                )
        }
    }

    /**
     * A null email is passed on as it is.
     */
    fun saveSocialEmail(email: String?) {
        sharedPrefsManager.saveSocialEmail(email)
    }
}
