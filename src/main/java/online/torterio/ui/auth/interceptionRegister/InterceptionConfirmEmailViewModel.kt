/*
 * Confirms an email from a userId and code through ConfirmEmailUseCase. On success it logs a login
 * event for that user, publishes the tokens to accountData and then requests the profile. A
 * failure from either use case goes to the base handleFailure, and both use cases are unsubscribed
 * when the view model is cleared.
 */
package online.torterio.ui.auth.interceptionRegister

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import online.torterio.domain.auth.ConfirmEmailUseCase
import online.torterio.domain.profile.GetProfileUseCase
import online.torterio.helper.AnalyticsHelper
import online.torterio.remote.auth.TokensResponse
import online.torterio.ui.base.BaseViewModel

class InterceptionConfirmEmailViewModel @Inject constructor(val confirmEmailUseCase: ConfirmEmailUseCase,
                                                            val getProfileUseCase: GetProfileUseCase) : BaseViewModel() {

    var accountData = MutableLiveData<TokensResponse>()

    fun confirmEmail(userId: String, code: String) {
        confirmEmailUseCase.invoke(ConfirmEmailUseCase.Params(userId, code)) {
            it.fold(::handleFailure) { tokensResponse ->
                handleTokens(tokensResponse, userId)
            }
        }
    }

    private fun getProfile() {
        getProfileUseCase.invoke(GetProfileUseCase.Params(true)) {
            // A successful profile result is ignored, so only its failure reaches observers.
            it.fold(::handleFailure) {
            }
        }
    }

    private fun handleTokens(tokensResponse: TokensResponse, userId: String) {
        AnalyticsHelper.trackLoginEvent(userId)
        // The tokens are published before the profile request. A later profile failure can
        // therefore still reach handleFailure after the success has been shown.
        accountData.value = tokensResponse
        getProfile()
    }

    override fun onCleared() {
        super.onCleared()
        confirmEmailUseCase.unsubscribe()
        getProfileUseCase.unsubscribe()
    }
}
