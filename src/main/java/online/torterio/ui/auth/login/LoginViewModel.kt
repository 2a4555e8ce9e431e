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
import app.common.AttemptsExceededError
import app.common.DeletedAccountError
import app.common.ErrorMessage
import app.common.FailureError
import app.common.InvalidUsernameError
import app.common.InvalidUsernameOrPasswordError
import app.common.LoginAndPasswordBlankError
import app.common.LoginOrEmailBlankError
import app.common.LoginPasswordBlankError
import app.common.NoUserWithThisEmailError
import app.common.PasswordLengthError
import app.common.UserBlockedError
import app.common.UserNotFoundError
import app.settings.sync.BaseViewModel

class LoginViewModel @Inject constructor(val loginUseCase: LoginUseCase,
                                         val getProfileUseCase: GetProfileUseCase,
                                         val attachSocialUseCase: AttachSocialUseCase): BaseViewModel() {

    var isLoginForSocialAttach: Boolean = false
    var socialProfileData: SocialProfileData? = null

    var accountData: MutableLiveData<TokensResponse> = MutableLiveData()
    var socialAttachedData: MutableLiveData<SocialInfo> = MutableLiveData()

    /** The fields of the login screen. */
    val loginInput: MutableLiveData<String> = MutableLiveData("")
    val passwordInput: MutableLiveData<String> = MutableLiveData("")

    val loading: MutableLiveData<Boolean> = MutableLiveData()
    /** Set when a new attempt starts: the screen hides the errors of the last one. */
    val clearErrors: MutableLiveData<Unit> = MutableLiveData()
    /** The errors of an attempt, which the screen shows. */
    val effects: MutableLiveData<ErrorMessage> = MutableLiveData()
    /** Where the screen goes next. */
    val nextScreen: MutableLiveData<LoginScreen> = MutableLiveData()

    var hasSocialEmail: Boolean = false

    /**
     * The social profile to attach after the login (the screen's "social_profile_data" argument);
     * with one, the login attaches it instead of opening the app.
     */
    var socialProfile: app.social.SocialProfileData? = null
        set(value) {
            field = value
            isLoginForSocialAttach = value != null
            socialProfileData = value?.let {
                SocialProfileData(it.provider, it.userId, it.accessToken, it.email, it.firstName, it.lastName,
                        it.nickName, it.gender, it.birthdayYear)
            }
        }

    /**
     * Blank fields are reported first (both, login, password); else the login runs.
     */
    fun onLoginClick() {
        val login = loginInput.value
        val password = passwordInput.value
        clearErrors.value = Unit
        when {
            login.isNullOrBlank() && password.isNullOrBlank() -> effects.value = LoginAndPasswordBlankError.INSTANCE
            login.isNullOrBlank() -> effects.value = LoginOrEmailBlankError.INSTANCE
            password.isNullOrBlank() -> effects.value = LoginPasswordBlankError.INSTANCE
            else -> {
                loading.value = true
                login(login, password)
            }
        }
    }

    /**
     * Runs the login again with the fields as they are; without [force] not while one is running.
     */
    fun retry(force: Boolean) {
        if (force || loading.value != true) onLoginClick()
    }

    fun onForgotPasswordClick() {
        nextScreen.value = LoginScreen.FORGOT_PASSWORD
    }

    fun onRegisterClick() {
        nextScreen.value = LoginScreen.REGISTER
    }

    fun onBackClick() {
        nextScreen.value = LoginScreen.BACK
    }

    /**
     * A failure ends the attempt; the screen shows it as its message.
     */
    private fun onFailure(failure: Failure) {
        loading.value = false
        effects.value = when (failure) {
            Failure.EmailOrPasswordBlankError -> LoginAndPasswordBlankError.INSTANCE
            Failure.PasswordLengthError -> PasswordLengthError.INSTANCE
            Failure.InvalidUsernameOrPassword -> InvalidUsernameOrPasswordError.INSTANCE
            Failure.InvalidUsername -> InvalidUsernameError.INSTANCE
            Failure.UserNotFound -> UserNotFoundError.INSTANCE
            Failure.NoUserWithThisEmail -> NoUserWithThisEmailError.INSTANCE
            Failure.UserBlockedError -> UserBlockedError.INSTANCE
            Failure.UserLockedOutError, Failure.AttemptsExceededError -> AttemptsExceededError.INSTANCE
            Failure.DeletedAccountError -> DeletedAccountError.INSTANCE
            else -> FailureError(failure)
        }
    }

    fun login(loginOrEmail: String, password: String) {
        val messageError = Validator.isValidForLogin(loginOrEmail, password)
        // The validator returns a string resource id, and R.string.none means both fields passed.
        // An id not listed here falls through with no request and no failure.
        when (messageError) {
            R.string.none -> {
                loginUseCase(LoginUseCase.Params(loginOrEmail, password)) { result ->
                    result.fold(::onFailure) { handleTokens(it, loginOrEmail)  }
                }
            }
            R.string.email_or_password_blank_error -> {
                onFailure(Failure.EmailOrPasswordBlankError)
            }
            R.string.password_length_error -> {
                onFailure(Failure.PasswordLengthError)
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
            it.fold(::onFailure, ::handleAttach)
        }
    }

    fun handleTokens(response: TokensResponse, loginOrEmail: String) {
        // The profile fetch starts in both branches, alongside the attach call or the token post.
        getProfile()
        loading.value = false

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
            nextScreen.value = LoginScreen.MAIN
        }
    }

    fun handleAttach(none: None) {
        // The value changes only when socialAttachedData already holds one; otherwise it stays
        // null. The instance is changed in place and then set again, so observers are notified.
        socialAttachedData.value = socialAttachedData.value?.apply {
            this.isAttached = true
            this.displayName = ""
        }
        nextScreen.value = LoginScreen.MAIN
    }

    override fun onCleared() {
        // Each use case is unsubscribed once the ViewModel is cleared.
        super.onCleared()
        loginUseCase.unsubscribe()
        getProfileUseCase.unsubscribe()
        attachSocialUseCase.unsubscribe()
    }
}
