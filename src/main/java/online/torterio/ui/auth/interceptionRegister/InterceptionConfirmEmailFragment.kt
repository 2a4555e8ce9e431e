/*
 * Handles an email-confirmation link that opened the app. It reads the userId and code values from
 * the hosting activity's intent data. When both are present it clears stored data and asks the
 * view model to confirm; otherwise it navigates back. Observers are registered in onCreate, before
 * onViewCreated starts the request, so the result is not missed. A success reveals the success
 * view and the login button, and a failure runs the base handling and then navigates back.
 */
package online.torterio.ui.auth.interceptionRegister

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import online.torterio.R
import online.torterio.app.App
import online.torterio.databinding.FragmentConfirmEmailBinding
import online.torterio.domain.base.type.Failure
import online.torterio.helper.AnalyticsHelper
import online.torterio.helper.onFailure
import online.torterio.helper.onSuccess
import online.torterio.helper.visible
import online.torterio.remote.auth.TokensResponse
import online.torterio.ui.base.BaseActivity
import online.torterio.ui.base.BaseFragment

class InterceptionConfirmEmailFragment : BaseFragment<FragmentConfirmEmailBinding, InterceptionConfirmEmailViewModel>() {
    /**
     * Looked up on every access, and requireView throws if this is used before the view exists or
     * after it is destroyed.
     */
    private val loginButton: View get() = requireView().findViewById(R.id.loginButton)
    private val success: View get() = requireView().findViewById(R.id.success)
    override lateinit var viewModel: InterceptionConfirmEmailViewModel
    override val layoutId = R.layout.fragment_confirm_email

    override val titleToolbar = R.string.register
    override val showToolbar = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(InterceptionConfirmEmailViewModel::class.java)
        onSuccess(viewModel.accountData, ::handleLogin)
        onFailure(viewModel.failureData, ::handleFailure)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity as? BaseActivity
        if (activity != null) {
            val dataString: String? = activity.intent.dataString
            // Each value falls back to an empty string when the intent has no data or the
            // parameter is missing, so only the emptiness check below decides the path.
            val userId = dataString?.let { getParamFromIntentDataString(dataString, "userId=") }?:""
            val code = dataString?.let { getParamFromIntentDataString(dataString, "code=") }?:""
            // Both values are required, and stored data is cleared only when a confirmation will
            // actually be attempted.
            if (userId.isNotEmpty() && code.isNotEmpty()) {
                activity.navigator.clearAllData()
                confirmEmail(userId, code)
            } else {
                activity.navigator.back(view.findNavController())
            }
        }
        // The button stays hidden until handleLogin makes it visible, so this click is only
        // reachable after a successful confirmation.
        loginButton.setOnClickListener {
            AnalyticsHelper.trackEvent("Button interception confirm email - login")
            navigator.navigateAfterLogIn(requireContext())
        }
        hideProgress()
    }
    // Value of the given "name=" parameter in the link, up to the next '&'; empty if absent
    private fun getParamFromIntentDataString(dataString: String, param: String): String{
        var emailParam = ""
        if (dataString.contains(param, true)) {
            // The search ignores case, and the first occurrence wins. For example, in
            // "a?userId=42&code=ab" with "userId=", the remainder "42&code=ab" is cut at '&' to
            // give "42".
            val index = dataString.indexOf(param, ignoreCase = true)
            var paramAll = dataString.substring(index)
            paramAll = paramAll.substring(param.length)
            emailParam = if (paramAll.contains("&")) {
                val paramend= paramAll.indexOf("&")
                paramAll.substring(0,paramend)
            } else paramAll
        }
        return emailParam
    }
    private fun confirmEmail(userId: String, code: String) {
        showProgress()
        viewModel.confirmEmail(userId, code)
    }
    override fun handleFailure(failure: Failure?) {
        super.handleFailure(failure)
        // After the base failure handling, the screen is left, and view may already be null here.
        navigator.back(view?.findNavController())
    }
    /**
     * The tokens themselves are not read here, since the view model has already acted on them.
     * This only switches the screen to its success state.
     */
    private fun handleLogin(tokensResponse: TokensResponse?) {
        AnalyticsHelper.trackEvent("Confirm email from app")
        hideProgress()
        success.visible(true)
        loginButton.visible(true)
    }
}
