/*
 * Runs the first registration step for an employee who signs up by phone. The typed digits are
 * validated against a fixed country code, prefixed with it and sent to the register use case. From
 * then on, the fragment's own ChatViewModel drives the screen through four observed streams:
 * errors go to onEffect, busy state to onLoading, the code request to onAlert and the confirmed
 * sign-in to onNavigation. The full number stored on the view model is what the next step
 * receives.
 */
package online.torterio.ui.auth.register.employee.step1

import online.torterio.helper.visible
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.settings.sync.BaseMvvmFragment
import app.databinding.RegisterPhoneBindingBase
import dialog.EnterCodeDialogFragment
import app.common.ErrorMessage
import app.common.ServerFailureError
import extensions.hideKeyboard
import extensions.observe
import extensions.observeOnce
import extensions.showKeyboard
import localization.StringKey
import localization.StringResolver
import online.torterio.R
import online.torterio.app.App
import online.torterio.remote.auth.RegisterRequest
import online.torterio.remote.auth.TokensResponse
import registration.ChatViewModel
import usecase.RegisterCall
import validation.errorOf
import validation.validatePhone

class RegisterEmployeeSmsFragment : BaseMvvmFragment<RegisterPhoneBindingBase, ChatViewModel>() {

    /**
     * The dialog is built in phone mode and kept for the fragment's lifetime. Every show and
     * dismiss is guarded by isAdded, so a repeated alert never stacks a second dialog.
     */
    private val enterCodeDialog = EnterCodeDialogFragment(isPhoneMode = true)
    override val showToolbar = false
    override val layoutId = R.layout.fragment_register_employee_sms

    override lateinit var viewModel: ChatViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        // The view model is owned by this fragment, so the stored phone survives a configuration
        // change. The observers are registered in onCreate, once per instance.
        viewModel = ViewModelProvider(this, viewModelFactory)[ChatViewModel::class.java].apply {
            this@RegisterEmployeeSmsFragment.observe(effects) {
                onEffect(it)
            }
            this@RegisterEmployeeSmsFragment.observe(loading) {
                onLoading(it)
            }
            this@RegisterEmployeeSmsFragment.observe(navigation) {
                onNavigation(it)
            }
            // Alerts are observed like the other streams, so onAlert handles every
            // alert.
            this@RegisterEmployeeSmsFragment.observe(alerts) {
                onAlert(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            appBar.setOnButton1ClickListener {
                val phone = phoneEt.text.toString()
                submitPhone(phone)
            }
            appBar.setOnBackClickListener {
                navigator.restart(requireContext())
            }
            // The labels are resolved through StringResolver each time the view is created, so
            // they follow the current localization rather than fixed layout text.
            registerPhoneSubtitle.text = StringResolver.resolve(requireContext(), StringKey.REGISTER_EMPLOYEE_SMS__TV_PHONE)
            codeTv.text = StringResolver.resolve(requireContext(), StringKey.REGISTER_EMPLOYEE_SMS__TV_PHONE_CODE_RUSSIA)
            wrongPhoneTv.text = StringResolver.resolve(requireContext(), StringKey.REGISTER_EMPLOYEE_SMS__TV_WRONG_PHONE)
            whyPhoneLabel.text = StringResolver.resolve(requireContext(), StringKey.REGISTER_EMPLOYEE_SMS__TV_CODE_ON_SMS)
            nextButton.text = StringResolver.resolve(requireContext(), StringKey.REGISTER_EMPLOYEE_SMS__BTN_NEXT)
            // Returning true consumes any editor action, so pressing the keyboard's action key
            // only submits.
            phoneEt.setOnEditorActionListener { _, _, _ ->
                submitPhone(phoneEt.text.toString())
                true
            }


            nextButton.setOnClickListener {
                submitPhone(phoneEt.text.toString())
            }
        }
    }

    /**
     * The code dialog is dismissed before the error is shown, which returns the user to the phone
     * field. A server failure shows its own text, and other messages are looked up by resource id.
     * With no id, the label becomes visible with null text.
     */
    override fun onEffect(it: ErrorMessage) {
        hideProgress()
        if (enterCodeDialog.isAdded) {
            enterCodeDialog.dismiss()
        }
        val text = when (it) {
            is ServerFailureError -> it.text
            else -> it?.textResId?.let { resId -> getString(resId) }
        }
        binding.wrongPhoneTv.text = (text)
        binding.wrongPhoneTv.visible(true)
        binding.phoneEt.showKeyboard()
    }

    fun submitPhone(phone: String) {
        binding.apply {
            phoneEt.hideKeyboard()
            wrongPhoneTv.visible(false)
            // The country code is always the Russian one
            val errorResId = validatePhone("+7", phone)
            if (errorResId == R.string.none) {
                viewModel.apply {
                    authType = "Sms"
                    // Typing 9001234567 stores +79001234567, and that same full value is the
                    // phoneNumber sent in the request.
                    this.phone = "+7" + phone
                    // Inside this apply, this.phone is the view model's property, not a local
                    // variable. The result is handled by the view model's onRegisterResult.
                    registerUseCase.execute(
                        RegisterCall(
                            RegisterRequest(
                                phoneNumber = this.phone
                            )
                        )
                    ) { result -> onRegisterResult(result) }
                }
            } else {
                viewModel.showError(errorOf(errorResId))
            }
        }
    }

    fun onLoading(isLoading: Boolean) {
        if (isLoading) showProgress() else hideProgress()
    }

    /** The code went to [contact]: the code dialog asks for it (a resend finds it open). */
    fun onAlert(contact: String) {
        if (!enterCodeDialog.isAdded) enterCodeDialog.show(childFragmentManager, null)
    }

    /**
     * The code was confirmed and the employee is signed in: the personal data step follows, with
     * the contact the account was registered with (its argument keeps the name "user_phone").
     */
    fun onNavigation(tokens: TokensResponse) {
        if (enterCodeDialog.isAdded) enterCodeDialog.dismiss()
        // The "user_phone" argument carries the full number with its +7 prefix.
        findNavController().navigate(R.id.register_employee_personal_frag, Bundle().apply {
            putString("user_phone", viewModel.phone)
        })
    }

    companion object {
         const val DEFAULT_VALUE = 0
    }
}
