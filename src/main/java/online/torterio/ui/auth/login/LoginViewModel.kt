package online.torterio.ui.auth.login

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import online.torterio.R
import online.torterio.data.social.SocialInfo
import online.torterio.data.social.SocialProfileData
import online.torterio.domain.auth.LoginUseCase
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.domain.profile.GetProfileUseCase
import online.torterio.domain.social.AttachSocialUseCase
import online.torterio.helper.AnalyticsHelper
import online.torterio.helper.Validator
import online.torterio.remote.auth.TokensResponse
import online.torterio.remote.social.AttachSocialRequest
import online.torterio.ui.base.BaseViewModel

class LoginViewModel @Inject constructor(val loginUseCase: LoginUseCase,
                                         val getProfileUseCase: GetProfileUseCase,
                                         val attachSocialUseCase: AttachSocialUseCase): BaseViewModel() {

    var isLoginForSocialAttach: Boolean = false
    var socialProfileData: SocialProfileData? = null

    var accountData: MutableLiveData<TokensResponse> = MutableLiveData()
    var socialAttachedData: MutableLiveData<SocialInfo> = MutableLiveData()

    fun login(loginOrEmail: String, password: String) {
        val messageError = Validator.isValidForLogin(loginOrEmail, password)
        // The validator returns a string resource id, and R.string.none means both fields passed.
        // An id not listed here falls through with no request and no failure.
        when (messageError) {
            R.string.none -> {
                loginUseCase(LoginUseCase.Params(loginOrEmail, password)) { result ->
                    result.fold(::handleFailure) { handleTokens(it, loginOrEmail)  }
                }
            }
            R.string.email_or_password_blank_error -> {
                handleFailure(Failure.EmailOrPasswordBlankError)
            }
            R.string.password_length_error -> {
                handleFailure(Failure.PasswordLengthError)
            }
        }
    }

    private fun getProfile() {
        getProfileUseCase(GetProfileUseCase.Params(true)) {
            // On success the profile result is discarded; only failures are reported.
            it.fold(::handleFailure) {  }
        }
    }

    fun attachSocial(provider: String, externalId: String, externalToken: String, email: String?, firstName: String?, lastName: String?, nickName: String?, gender: String?, birthdayYear: Int?) {
        attachSocialUseCase(AttachSocialUseCase.Params(AttachSocialRequest(provider, externalToken))) {
            it.fold(::handleFailure, ::handleAttach)
        }
    }

    fun handleTokens(response: TokensResponse, loginOrEmail: String) {
        // The profile fetch starts in both branches, alongside the attach call or the token post.
        getProfile()

        // In attach mode the tokens are never posted to accountData and no login event is tracked.
        // If socialProfileData is null, nothing further happens after the profile fetch.
        if (isLoginForSocialAttach) {
            socialProfileData?.let {
                attachSocial(it.provider,
                        it.userId,
                        it.accessToken,
                        it.email,
                        it.firstName,
                        it.lastName,
                        it.nickName,
                        it.gender,
                        it.birthdayYear)
            }
        } else {
            AnalyticsHelper.trackLoginEvent(loginOrEmail)
            accountData.value = response
        }
    }

    fun handleAttach(none: None) {
        // The value changes only when socialAttachedData already holds one; otherwise it stays
        // null. The instance is changed in place and then set again, so observers are notified.
        socialAttachedData.value = socialAttachedData.value?.apply {
            this.isAttached = true
            this.displayName = ""
        }
    }

    override fun onCleared() {
        // Each use case is unsubscribed once the ViewModel is cleared.
        super.onCleared()
        loginUseCase.unsubscribe()
        getProfileUseCase.unsubscribe()
        attachSocialUseCase.unsubscribe()
    }
}
