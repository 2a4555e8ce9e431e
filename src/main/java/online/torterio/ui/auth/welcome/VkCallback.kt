/*
 * The two callbacks share state through the fragment's view model. onLogin stores the provider,
 * token, user id and e-mail there, and success later reads them back to build SocialProfileData.
 * The profile that success builds is therefore only complete after onLogin has run.
 */
package online.torterio.ui.auth.welcome

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.common.VkLoginFailedError
import app.social.SocialProfileData
import com.vk.api.sdk.VKApiCallback
import com.vk.api.sdk.auth.VKAccessToken
import com.vk.api.sdk.auth.VKAuthCallback
import online.torterio.R
import online.torterio.helper.Constants
import online.torterio.remote.social.vk.VKProfileResponse

/**
 * The VK answers of the welcome screen: a finished VK login signs in with the VK token; the VK
 * profile, asked for when the VK account is attached to no account here, opens the "social
 * account not attached" screen with it.
 */
class VkCallback(private val fragment: WelcomeFragment) : VKAuthCallback, VKApiCallback<VKProfileResponse> {

    override fun onLogin(token: VKAccessToken) {
        val viewModel = fragment.viewModel
        // These values are stored before the social login starts, so they are already in place
        // when the profile result reads them.
        viewModel.currentProvider = Constants.PROVIDER_VK
        viewModel.socialAccessToken = token.accessToken
        viewModel.socialUserId = token.userId.toString()
        viewModel.socialEmail = token.email
        fragment.showProgress()
        // The progress shown here is hidden again by onLoginFailed, success or fail below.
        viewModel.loginBySocial(token.accessToken, token.userId.toString())
    }

    /**
     * Every failure, whatever its code, gives the same VkLoginFailedError effect.
     */
    override fun onLoginFailed(errorCode: Int) {
        fragment.hideProgress()
        fragment.onEffect(VkLoginFailedError.INSTANCE)
    }

    override fun success(result: VKProfileResponse) {
        fragment.hideProgress()
        val viewModel = fragment.viewModel
        // Combines the values stored at login with the names, sex and birth year from the VK
        // profile; sex is passed as a string.
        val profile = SocialProfileData(
            viewModel.currentProvider, viewModel.socialUserId, viewModel.socialAccessToken,
            viewModel.socialEmail, result.firstName, result.lastName, result.screenName,
            result.sex.toString(), result.birthdayYear
        )
        fragment.findNavController().navigate(
            R.id.social_not_attached_frag,
            Bundle().apply { putParcelable("social_profile_data", profile) }
        )
    }

    override fun fail(error: Exception) {
        fragment.hideProgress()
        fragment.onEffect(VkLoginFailedError.INSTANCE)
    }
}
