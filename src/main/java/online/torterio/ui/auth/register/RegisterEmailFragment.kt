/*
 * Collects the email address for registration, while the other sign-up details arrive as fragment
 * arguments from the previous screen. Tapping next checks the email pattern locally: a bad address
 * shows an error label and a red outline, while a good one hides the keyboard, shows progress and
 * hands all five values to the view model. The fragment observes the view model's registerData and
 * failureData from onCreate. On success it hides progress and opens RegisterDialogFragment as a
 * child, and that dialog's OK button calls finish to return to login.
 */
package online.torterio.ui.auth.register

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import online.torterio.R
import online.torterio.app.App
import online.torterio.databinding.FragmentRegisterEmailBinding
import online.torterio.helper.AnalyticsHelper
import online.torterio.helper.Validator
import online.torterio.helper.onFailure
import online.torterio.helper.onSuccess
import online.torterio.ui.base.BaseFragment

class RegisterEmailFragment : BaseFragment<FragmentRegisterEmailBinding, RegisterEmailViewModel>() {

    override var showBottomNavigationView: Boolean = false

    override var showToolbarDivider: Boolean = false

    override lateinit var viewModel: RegisterEmailViewModel

    override val layoutId: Int = R.layout.fragment_register_email

    override val showToolbar: Boolean = true

    @StringRes
    override val titleToolbar: Int = R.string.empty_string

    override val showRoundLogoInToolbar: Boolean = true

    override val showResetButton: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)

        viewModel = ViewModelProvider(this, viewModelFactory).get(RegisterEmailViewModel::class.java)

        // Observers are attached right after the view model is obtained, so results of register
        // calls reach handleRegister or handleFailure.
        onSuccess(viewModel.registerData) { handleRegister(it) }
        onFailure(viewModel.failureData) { handleFailure(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val gender = arguments?.getString("user_gender").toString()
        // Bundle.getInt gives 0 for a missing key, so year is 0 whether the key or the whole
        // bundle is absent.
        val year = arguments?.getInt("user_year") ?: 0
        val nickname = arguments?.getString("user_name").toString()
        val password = arguments?.getString("user_password").toString()

        // The email is checked twice: here only its pattern, to drive the on-screen error, and
        // again in the view model together with nickname and password before any request is sent.
        view.findViewById<MaterialButton>(R.id.nextButton).setOnClickListener {
            if (Validator.isEmailPatternValid(view.findViewById<TextInputEditText>(R.id.emailEt).text.toString())) {
                AnalyticsHelper.trackEvent("Button register email - next", hashMapOf("email" to "valid"))
                startRegister(
                    view.findViewById<TextInputEditText>(R.id.emailEt).text.toString(),
                    nickname,
                    year,
                    gender,
                    password
                )
            } else {
                AnalyticsHelper.trackEvent("Button register email - next", hashMapOf("email" to "not valid"))
                requireView().findViewById<View>(R.id.wrongEmailTv).visibility = View.VISIBLE
                // The error state is shown by making wrongEmailTv visible and switching the input
                // box outline to the error stroke color.
                view.findViewById<TextInputLayout>(R.id.emailTil)
                    .setBoxStrokeColor(resources.getColor(R.color.box_stroke_color_error))
            }

        }

    }

    /**
     * Progress stays visible from here until handleRegister hides it once registerData reports
     * success.
     */
    private fun startRegister(email: String, nickname: String, birthdayYear: Int, gender: String, password: String) {
        hideSoftKeyboard()
        showProgress()
        viewModel.register(email, nickname, birthdayYear, gender, password)
    }

    /**
     * The dialog goes into childFragmentManager so that its parentFragment is this fragment, which
     * lets its OK button call finish.
     */
    private fun handleRegister(registerResponse: String?) {
        hideProgress()
        RegisterDialogFragment().show(childFragmentManager, "dialogFragment")
    }

    /**
     * Called by RegisterDialogFragment's OK button; if the view is already gone, the safe call
     * passes null to the navigator.
     */
    fun finish() {
        navigator.showLogin(view?.findNavController())
    }

}
