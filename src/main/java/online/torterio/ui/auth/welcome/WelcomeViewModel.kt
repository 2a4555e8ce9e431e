package online.torterio.ui.auth.welcome

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import app.common.DeletedAccountError
import app.common.ErrorMessage
import app.common.FailureError
import app.common.SocialAttachTextError
import app.settings.sync.BaseViewModel
import online.torterio.domain.auth.LoginBySocialUseCase
import online.torterio.domain.base.type.Failure
import online.torterio.domain.profile.GetProfileUseCase
import online.torterio.helper.AnalyticsHelper
import online.torterio.remote.auth.TokensResponse

class WelcomeViewModel @Inject constructor(
    val loginBySocialUseCase: LoginBySocialUseCase,
    val getProfileUseCase: GetProfileUseCase
) :
    BaseViewModel() {

    var accountData: MutableLiveData<TokensResponse> = MutableLiveData()

    /** What the screen does next. */
    val state: MutableLiveData<WelcomeState> = MutableLiveData()

    /** Errors of the social login that the screen handles itself. */
    val effect: MutableLiveData<ErrorMessage> = MutableLiveData()

    var socialAccessToken = ""
    var socialUserId = ""
    var socialEmail: String? = ""
    var currentProvider = ""

    fun onPhoneClick() {
        state.value = WelcomeState.REGISTER_BY_PHONE
    }

    fun onEmailClick() {
        state.value = WelcomeState.REGISTER_BY_EMAIL
    }

    fun onVkClick() {
        state.value = WelcomeState.LOGIN_BY_VK
    }

    fun onLoginClick() {
        state.value = WelcomeState.LOGIN
    }

    fun onRulesClick() {
        state.value = WelcomeState.RULES
    }

    fun onGuestCodeClick() {
        state.value = WelcomeState.WELCOME_VIDEO
    }

    /**
     * currentProvider must be set before this call, because it is sent with the token and is also
     * used to build the analytics login label.
     */
    fun loginBySocial(token: String, socialId: String) {
        loginBySocialUseCase.invoke(LoginBySocialUseCase.Params(currentProvider, token)) {
            // The analytics label is provider and id joined by an underscore, for example
            // "vk_123".
            it.fold(::handleSocialFailure) { tokensResponse -> handleTokens(tokensResponse, "${currentProvider}_$socialId") }
        }
    }

    /**
     * A social account attached to no account here, and a deleted account, are the screen's own
     * effects; any other failure is shown as its message.
     */
    private fun handleSocialFailure(failure: Failure) {
        effect.value = when (failure) {
            Failure.ErrorSocialAttachText -> SocialAttachTextError.INSTANCE
            Failure.DeletedAccountError -> DeletedAccountError.INSTANCE
            else -> FailureError(failure)
        }
    }

    private fun getProfile() {
        getProfileUseCase.invoke(GetProfileUseCase.Params(true)) {
            it.fold(::handleFailure) { }
        }
    }

    private fun handleTokens(tokensResponse: TokensResponse, loginInfo: String) {
        AnalyticsHelper.trackLoginEvent(loginInfo)
        // Tokens are published to observers before the profile request starts, and the profile
        // result is not kept here.
        accountData.value = tokensResponse
        state.value = WelcomeState.LOGGED_IN
        getProfile()
    }

    override fun onCleared() {
        super.onCleared()
        loginBySocialUseCase.unsubscribe()
        getProfileUseCase.unsubscribe()
    }
}
