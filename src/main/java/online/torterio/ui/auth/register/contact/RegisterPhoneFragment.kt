/*
 * Phone-number counterpart of the e-mail step. It shares RegisterEmailViewModel and the same event
 * chain: code sent, then register with the data from the arguments, then the code dialog, or the
 * referral dialog after a social link. The difference lies in the input. The number goes to
 * processPhoneInput together with the country code chosen in the field, and the code dialog is
 * built with true.
 */
package online.torterio.ui.auth.register.contact

import extensions.observe
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.common.ErrorMessage
import app.databinding.RegisterPhoneBinding
import app.registration.BaseReferralFragment
import dialog.EnterCodeDialogFragment
import dialog.RegisterEmailViewModel
import localization.StringKey
import localization.StringResolver
import online.torterio.R
import online.torterio.app.App

class RegisterPhoneFragment : BaseReferralFragment<RegisterPhoneBinding, RegisterEmailViewModel>() {


    override lateinit var viewModel: RegisterEmailViewModel

    var userYear: Int = DEFAULT_VALUE
    lateinit var userName: String
    lateinit var userPassword: String
    var referralCode: String? = null
    /**
     * The same instance is shown on userCreatedEvent and dismissed in onEffect, so each fragment
     * has only one code dialog.
     */
    private val progressHolder = EnterCodeDialogFragment(true)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(App) {
            val component = appComponent
            fragmentRouter = component.permissionManagerProvider.get()
            navigator = component.navigatorProvider.get()
            localeUtils = component.localeUtilsProvider.get()
            viewModelFactory = component.viewModelFactoryProvider.get()
        }
        val model = ViewModelProvider(this, viewModelFactory).get(RegisterEmailViewModel::class.java)
        // The event carries the contact the code went to. Registration starts only after this
        // event arrives.
        observe(model.codeSentEvent) {
            hideProgress()
            nextStep(it)
        }
        observe(model.userCreatedEvent) {
            hideProgress()
            progressHolder.show(childFragmentManager, null)
        }
        observe(model.socialLinkedEvent) {
            hideProgress()
            showReferralDialog(userName, userName, referralCode)
        }
        observe(model.closeEvent) {
            closeFlow()
        }

        observe(model.effects) {
            onEffect(it)
        }
        viewModel = model
    }


    override val layoutId = R.layout.fragment_register_phone
    override val showToolbar = false


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defaults to 0 as on the e-mail screen. The name and password must come from the previous
        // steps' arguments.
        userYear = arguments?.getInt("user_year") ?: DEFAULT_VALUE
        userName = arguments?.getString("user_name").toString()
        userPassword = arguments?.getString("user_password").toString()
        referralCode = arguments?.getString("user_referral_code")


        binding.nextButton.text = StringResolver.resolve(requireContext(), StringKey.REGISTER_PHONE__BTN_NEXT)
        binding.nextButton.setOnClickListener {
            onNextClick()
        }
        binding.appBar.setTitle(StringResolver.resolve(requireContext(), StringKey.REGISTER_PHONE__TITLE))
        binding.appBar.setOnButton1ClickListener { viewModel.onExitClick() }
        binding.appBar.setOnBackClickListener { viewModel.onExitClick() }

        binding.registerPhoneSubtitle.text =
            StringResolver.resolve(requireContext(), StringKey.REGISTER_PHONE__TV_SUPER)
        binding.registerPhoneTitle.text =
            StringResolver.resolve(requireContext(), StringKey.REGISTER_PHONE__TV_WRITE_PHONE_NUMBER)

        // This hint is set with false, unlike the e-mail screen's already-exists message, which
        // passes true.
        binding.phoneTil.setMessage(
            StringResolver.resolve(requireContext(), StringKey.REGISTER_PHONE__TV_PHONE_INFO),
            false
        )
    }

    /**
     * The code went to [contact]: the account is registered with the data of the earlier steps,
     * then the code dialog opens (userCreatedEvent).
     */
    private fun nextStep(contact: String) {
        showProgress()
        viewModel.register(userName, userYear, userPassword)
    }

    private fun onNextClick() {

            // The third argument is 0 here as on the e-mail screen, and the country code comes
            // from the field's own selector.
            viewModel.processPhoneInput(
                binding.phoneTil.getText().toString(),
                binding.phoneTil.getCountryCode(),
                0
            )


    }

    override fun onEffect(error: ErrorMessage) {
        hideProgress()
        // The dialog may not have been shown yet, so it is dismissed only when attached.
        if( progressHolder.isAdded){
            progressHolder.dismiss()
        }
        // Falls back to a generic message when the error carries no text
        error?.textResId?.let { binding.phoneTil.setErrorText(it) }
            ?: run { binding.phoneTil.setErrorText(online.torterio.R.string.common__msg_error_wrong_email_or_phone) }
        // Makes the error text set above visible. No error type is treated specially here, and
        // nothing is passed on to super.onEffect.
        binding.phoneTil.showMessage()


    }
}
