package online.torterio.ui.auth.welcome

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import online.torterio.domain.auth.LoginBySocialUseCase
import online.torterio.domain.profile.GetProfileUseCase
import online.torterio.helper.AnalyticsHelper
import online.torterio.remote.auth.TokensResponse
import online.torterio.ui.base.BaseViewModel

class WelcomeViewModel @Inject constructor(
    val loginBySocialUseCase: LoginBySocialUseCase,
    val getProfileUseCase: GetProfileUseCase
) :
    BaseViewModel() {

    var accountData: MutableLiveData<TokensResponse> = MutableLiveData()

    var socialAccessToken = ""
    var socialUserId = ""
    var socialEmail: String? = ""
    var currentProvider = ""

    /**
     * currentProvider must be set before this call, because it is sent with the token and is also
     * used to build the analytics login label.
     */
    fun loginBySocial(token: String, socialId: String) {
        loginBySocialUseCase.invoke(LoginBySocialUseCase.Params(currentProvider, token)) {
            // The analytics label is provider and id joined by an underscore, for example
            // "vk_123".
            it.fold(::handleFailure) { tokensResponse -> handleTokens(tokensResponse, "${currentProvider}_$socialId") }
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
        getProfile()
    }

    override fun onCleared() {
        super.onCleared()
        loginBySocialUseCase.unsubscribe()
        getProfileUseCase.unsubscribe()
    }
}
