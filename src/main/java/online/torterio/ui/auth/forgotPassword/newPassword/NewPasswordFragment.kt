/*
 * Lets the user set a new password after a reset code was confirmed. The contact and code arrive
 * as arguments from ForgotPasswordFragment and are read in onViewCreated. The two typed passwords
 * are checked locally before PasswordForm.setPassword is called. The view model then reports
 * success through codeSent, which opens a success dialog. It reports failures through effects: an
 * expired code sends the user back to request a new one, and any other failure is shown inline.
 */
package online.torterio.ui.auth.forgotPassword.newPassword

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.common.ExpiredCodeError
import app.databinding.FormBinding
import extensions.observe
import app.auth.passwordreset.PasswordResetSuccessFragment
import localization.StringKey
import localization.StringResolver
import app.settings.sync.BaseMvvmFragment
import newpassword.PasswordForm
import online.torterio.R
import online.torterio.app.App
import validation.Validators

class NewPasswordFragment : BaseMvvmFragment<FormBinding, PasswordForm>() {

    override val layoutId: Int
        get() = R.layout.fragment_new_password

    override lateinit var viewModel: PasswordForm

    /**
     * Both stay null until onViewCreated reads the arguments.
     */
    private var contact: String? = null
    private var confirmCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)

        viewModel = ViewModelProvider(this, viewModelFactory)[PasswordForm::class.java].apply {
            observe(codeSent) {
                // The success dialog's OK returns to sign-in
                PasswordResetSuccessFragment().show(childFragmentManager, null)
            }

            observe(effects) {
                // The pop is not inclusive, so the forgot-password screen stays and the user can
                // ask for a new code.
                if (it is ExpiredCodeError) {
                    findNavController().popBackStack(R.id.forgot_password_frag, false)
                } else {
                    binding.viewErrorMessage.setText(it.textResId)
                    binding.showError()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contact = arguments?.getString("contact")
        confirmCode = arguments?.getString("confirm_code")

        binding.messageView.text = StringResolver.resolve(requireContext(), StringKey.NEW_PASSWORD__TITLE)
        binding.emailInput.setLabel(StringResolver.resolve(requireContext(), StringKey.NEW_PASSWORD__TV_PASSWORD))
        // emailInput holds the new password and nameInput holds its repeat, as these labels show.
        binding.nameInput.setLabel(StringResolver.resolve(requireContext(), StringKey.NEW_PASSWORD__TV_REPEAT_PASSWORD))
        binding.submitButton.setText(StringResolver.resolve(requireContext(), StringKey.NEW_PASSWORD__BTN_SAVE))

        binding.submitButton.setOnClickListener {
            binding.hideError()

            val password = binding.emailInput.editText.text.toString()
            val passwordRepeat = binding.nameInput.editText.text.toString()
            // checkPasswords returns a string resource id, and R.string.none means the pair
            // passed. Any other id is shown and the submit stops.
            val error = Validators.checkPasswords(password, passwordRepeat)
            if (error != R.string.none) {
                binding.viewErrorMessage.setText(error)
                binding.showError()
                return@setOnClickListener
            }

            // Missing arguments are sent as empty strings rather than blocking the call.
            viewModel.setPassword(contact ?: "", password, confirmCode ?: "")
        }

        binding.appBar.setOnBackClickListener { findNavController().popBackStack(R.id.login_frag, false) }
        binding.appBar.setOnButton1ClickListener { findNavController().popBackStack(R.id.login_frag, false) }
    }

    override fun onBackPressed(): Boolean {
        return false
    }
}
