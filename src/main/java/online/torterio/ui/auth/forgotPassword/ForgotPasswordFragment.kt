/*
 * Runs the password-reset request screen. It reads two stored flags and the locale to decide which
 * contact types the user may enter, labels the form to match, and sends the typed contact to
 * ForgotPasswordViewModel. The view model answers through observed streams: isLoading drives the
 * progress indicator, codeRequested opens a code-entry dialog, codeSent hands the contact and
 * confirmation code to the new-password screen, errors mark the input, and effects rebuild this
 * screen. Observers are bound in onCreate and view listeners in onViewCreated.
 */
package online.torterio.ui.auth.forgotPassword

import online.torterio.helper.visible
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.yandex.metrica.YandexMetrica
import app.databinding.SettingsFormBinding
import dialog.EnterCodeDialogFragment
import app.common.ErrorMessage
import extensions.observe
import localization.StringKey
import localization.StringResolver
import app.settings.sync.BaseMvvmFragment
import online.torterio.R
import online.torterio.app.App
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import registration.RegistrationMode

class ForgotPasswordFragment : BaseMvvmFragment<SettingsFormBinding, ForgotPasswordViewModel>() {

    override val layoutId: Int
        get() = R.layout.fragment_forgot_password

    override lateinit var viewModel: ForgotPasswordViewModel

    /**
     * Set only when codeRequested fires, so every dismiss first checks isInitialized and isAdded.
     */
    lateinit var enterCodeDialogFragment: EnterCodeDialogFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        // The graph injects the base's members; the locale helper (isLocaleApplied) as the sibling screens set it.
        localeUtils = App.appComponent.localeUtilsProvider.get()

        viewModel = ViewModelProvider(this, viewModelFactory)[ForgotPasswordViewModel::class.java].apply {
            observe(isLoading) {
                if (!it) hideProgress()
                else showProgress()
            }
            observe(codeRequested) { event ->
                // The code goes to an e-mail or a phone; the dialog asks for it (once).
                val contact = event.getContentIfNotHandled() ?: return@observe
                enterCodeDialogFragment = EnterCodeDialogFragment(!contact.contains('@'))
                enterCodeDialogFragment.show(childFragmentManager, null)
            }
            observe(codeSent) {
                if (::enterCodeDialogFragment.isInitialized && enterCodeDialogFragment.isAdded) enterCodeDialogFragment.dismiss()
                // The keys "contact" and "confirm_code" must match what NewPasswordFragment reads;
                // the emitted value is the code, and a null contact is sent as "".
                findNavController().navigate(R.id.new_password_frag, bundleOf("contact" to (viewModel.contact ?: ""), "confirm_code" to it))
            }
            observe(errors) {
                onError(it)
            }
            observe(effects) {
                // Navigates to this same destination while popping it inclusively, so the old
                // instance is replaced by a fresh one.
                findNavController().navigate(R.id.forgot_password_frag, null,
                    NavOptions.Builder().setPopUpTo(R.id.forgot_password_frag, true).build())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returning false leaves the editor action unconsumed, so the keyboard still handles it.
        binding.contactTil.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                resetPassword(binding.contactTil.editText.text.toString())
            }
            false
        }
        binding.resetPasswordButton.setOnClickListener {
            resetPassword(binding.contactTil.editText.text.toString())
        }
        binding.appBar.setOnButton1ClickListener {
            findNavController().popBackStack(R.id.login_frag, false)
        }
        binding.appBar.setOnBackClickListener {
            findNavController().popBackStack(R.id.login_frag, false)
        }

        with(viewModel) {
            val registerEmail = preferenceStore.prefs.getBoolean("option_authorization_reset_password_email", false)
            // Phone reset needs both its flag and isLocaleApplied(); with both flags set but no
            // locale applied, the mode becomes REGISTRATION_EMAIL.
            val registerPhone = isLocaleApplied() && preferenceStore.prefs.getBoolean(
                "option_authorization_reset_password_phone",
                false
            )

            // The mode is stored on the view model, so it outlives this view being recreated.
            registrationCases = when {
                registerEmail && registerPhone -> RegistrationMode.REGISTRATION_EMAIL_AND_PHONE
                registerEmail -> RegistrationMode.REGISTRATION_EMAIL
                registerPhone -> RegistrationMode.REGISTRATION_PHONE
                else -> RegistrationMode.REGISTRATION_ELSE
            }

            when (registrationCases) {
                RegistrationMode.REGISTRATION_EMAIL -> {
                    binding.label.text = StringResolver.resolve(requireContext(), StringKey.FORGOT_PASSWORD__TITLE_EMAIL)
                    binding.contactTil.setLabel(StringResolver.resolve(requireContext(), StringKey.FORGOT_PASSWORD__TV_CONTACT_EMAIL))
                }
                RegistrationMode.REGISTRATION_PHONE -> {
                    binding.label.text = StringResolver.resolve(requireContext(), StringKey.FORGOT_PASSWORD__TITLE_PHONE)
                    binding.contactTil.setLabel(StringResolver.resolve(requireContext(), StringKey.FORGOT_PASSWORD__TV_CONTACT_PHONE))
                }
                RegistrationMode.REGISTRATION_EMAIL_AND_PHONE -> {
                    binding.label.text = StringResolver.resolve(requireContext(), StringKey.FORGOT_PASSWORD__TITLE_EMAIL_AND_PHONE)
                    binding.contactTil.setLabel(
                        StringResolver.resolve(requireContext(), StringKey.FORGOT_PASSWORD__TV_CONTACT_EMAIL_AND_PHONE)
                    )
                }
                else -> {
                    binding.label.text = StringResolver.resolve(requireContext(), StringKey.FORGOT_PASSWORD__TITLE_ELSE)
                    // The email label is still set even though the field is hidden just below.
                    binding.contactTil.setLabel(StringResolver.resolve(requireContext(), StringKey.FORGOT_PASSWORD__TV_CONTACT_EMAIL))
                    // Neither contact type may be used: hide the input and the reset button
                    binding.contactTil.visible(false)
                    binding.resetPasswordButton.visible(false)
                }
            }

            binding.resetPasswordButton.setText(StringResolver.resolve(requireContext(), StringKey.FORGOT_PASSWORD__BTN_RESET_PASSWORD))
        }
    }

    /**
     * Called for view-model errors; it also closes any open code dialog so the user can correct
     * the contact.
     */
    fun onError(error: ErrorMessage?) {
        hideProgress()
        if (::enterCodeDialogFragment.isInitialized && enterCodeDialogFragment.isAdded) {
            enterCodeDialogFragment.dismiss()
        }

        var isCustomMessage = false
        // A resource id from the error takes precedence; only a null error or a null id falls back
        // to the generic wrong-email-or-phone text.
        error?.textResId?.also {
            with(binding.contactTil) {
                setErrorRes(it)
                isCustomMessage = true
            }
        }
        if (!isCustomMessage) {
            binding.contactTil.setError(
                StringResolver.resolve(requireContext(), StringKey.COMMON__MSG_ERROR_WRONG_EMAIL_OR_PHONE),
                true
            )
        }

        binding.contactTil.show()
    }

    /**
     * Clears any earlier error before the new request. The progress shown here is hidden when
     * isLoading emits false or when onError runs.
     */
    fun resetPassword(contact: String) {
        binding.contactTil.clearError()
        binding.contactTil.setLoading(false)

        hideKeyboard()
        showProgress()

        YandexMetrica.reportEvent(
            "Button forgot password - reset password",
            mapOf("contact" to contact)
        )
        viewModel.resetPassword(contact)
    }

    override fun onBackPressed(): Boolean = false

    /**
     * Back to login (the reset-password dialog's close button).
     */
    fun goToLogin() {
        // When the view is already gone, a null controller is passed on.
        navigator.showLogin(view?.findNavController())
    }
}
