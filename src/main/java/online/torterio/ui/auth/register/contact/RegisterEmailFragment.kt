/*
 * Takes the e-mail address in the registration flow and turns it into an account. Pressing next
 * sends the address to RegisterEmailViewModel. When the view model reports the code was sent,
 * nextStep shows progress and registers the user with the year, name and password read from the
 * arguments. The created-user event then opens the code dialog held in progressHolder. A linked
 * social account leads to the referral dialog instead, and closeEvent ends the flow. Every failure
 * arrives through effects and lands in onEffect, which clears progress and the dialog and shows
 * the error under the field.
 */
package online.torterio.ui.auth.register.contact

import extensions.observe
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.common.EmailAlreadyExistError
import app.common.ErrorMessage
import app.databinding.AbstractRegisterEmailBinding
import app.registration.BaseReferralFragment
import dialog.EnterCodeDialogFragment
import dialog.RegisterEmailViewModel
import localization.StringKey
import localization.StringResolver
import online.torterio.R
import online.torterio.app.App

class RegisterEmailFragment : BaseReferralFragment<AbstractRegisterEmailBinding, RegisterEmailViewModel>() {


    override lateinit var viewModel: RegisterEmailViewModel

    /**
     * Filled from the arguments in onViewCreated. register() reads these fields, so they must be
     * set before the code-sent event arrives.
     */
    var userYear: Int = DEFAULT_VALUE
    lateinit var userName: String
    lateinit var userPassword: String
    var referralCode: String? = null
    /**
     * One dialog instance for the fragment's whole life: it is shown on userCreatedEvent and
     * dismissed in onEffect. The phone screen builds it with true instead of false.
     */
    private val progressHolder = EnterCodeDialogFragment(false)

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
        val model = ViewModelProvider(this, viewModelFactory)
            .get(RegisterEmailViewModel::class.java)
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
            // The user name is passed in both of the first two places.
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


    override val layoutId = R.layout.fragment_register_email
    override val showToolbar = false


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt gives 0 when the key is missing, so this fallback matters only when there are no
        // arguments at all.
        userYear = arguments?.getInt("user_year") ?: DEFAULT_VALUE
        userName = arguments?.getString("user_name").toString()
        userPassword = arguments?.getString("user_password").toString()
        referralCode = arguments?.getString("user_referral_code")



        binding.nextButton.text = StringResolver.resolve(requireContext(), StringKey.REGISTER_EMAIL__BTN_NEXT)
        binding.nextButton.setOnClickListener {
            onNextClick()
        }
        binding.appBar.setTitle(StringResolver.resolve(requireContext(), StringKey.REGISTER_EMAIL__TITLE))
        binding.appBar.setOnButton1ClickListener { viewModel.onExitClick() }
        binding.appBar.setOnBackClickListener { viewModel.onExitClick() }
        binding.registerEmailTitle.text =
            StringResolver.resolve(requireContext(), StringKey.REGISTER_EMAIL__TV_SUPER)
        binding.registerEmailSubtitle.text =
            StringResolver.resolve(requireContext(), StringKey.REGISTER_EMAIL__TV_WRITE_EMAIL)
        binding.emailTil.setLabel(
            StringResolver.resolve(requireContext(), StringKey.REGISTER_EMAIL__TV_EMAIL_WITH_EXPLANATION)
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
            // The e-mail path has no country code, so null and 0 fill those places.
            viewModel.processEmailInput(
                binding.emailTil.getText().toString(),
                null,
                0
            )

    }

    override fun onEffect(error: ErrorMessage) {
        hideProgress()
        // dismiss is called only while the dialog is attached, since an error can arrive before
        // the dialog was ever shown.
        if( progressHolder.isAdded){
            progressHolder.dismiss()
        }
        // Falls back to a generic message when the error carries no text
        error?.textResId?.let { binding.emailTil.setErrorText(it) } ?: run { binding.emailTil.setErrorText(online.torterio.R.string.common__msg_error_wrong_email_or_phone) }
        binding.emailTil.showMessage()

        // An existing address replaces the generic error with its own message. Every other error
        // is also handed to the base class.
        when (error) {
            is EmailAlreadyExistError -> {
                binding.emailTil.setMessage(
                    StringResolver.resolve(requireContext(), StringKey.REGISTER_EMAIL__TV_EMAIL_EXISTS),
                    true
                )
                binding.emailTil.showMessage()
            }
            else -> super.onEffect(error)
        }
    }
}
