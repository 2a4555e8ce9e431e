/*
 * Runs the first registration step for an employee who signs up by email. The typed address is
 * checked locally and, if it passes, sent to the register use case. After that the screen changes
 * only through the streams of its own ChatViewModel: errors reach onEffect, busy state reaches
 * onLoading, the code request reaches onAlert and the confirmed sign-in reaches onNavigation.
 * submitEmail is the single entry point for all three input triggers.
 */
package online.torterio.ui.auth.register.employee.step1

import online.torterio.helper.visible
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.settings.sync.BaseMvvmFragment
import app.databinding.TextEntryBaseBinding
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
import validation.validateEmail

class RegisterEmployeeEmailFragment : BaseMvvmFragment<TextEntryBaseBinding, ChatViewModel>() {

    /**
     * One dialog instance lives as long as the fragment, and the isAdded checks before every show
     * and dismiss keep it from being shown twice or dismissed while detached.
     */
    private val enterCodeDialog = EnterCodeDialogFragment(isPhoneMode = false)
    override val showToolbar = false

    override val layoutId = R.layout.fragment_register_employee_email


    override lateinit var viewModel: ChatViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)

        // The view model is owned by this fragment, so the email stored on it outlives a
        // configuration change. The observers are attached once per fragment instance, before any
        // view exists.
        viewModel = ViewModelProvider(this, viewModelFactory)[ChatViewModel::class.java].apply {
            this@RegisterEmployeeEmailFragment.observe(effects) {
                onEffect(it)
            }
            this@RegisterEmployeeEmailFragment.observe(loading) {
                onLoading(it)
            }
            this@RegisterEmployeeEmailFragment.observe(navigation) {
                onNavigation(it)
            }
            // Alerts are observed like the other streams, so onAlert handles every
            // alert.
            this@RegisterEmployeeEmailFragment.observe(alerts) {
                onAlert(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The app bar action, the keyboard action and the save button each pass the field's
            // current text to submitEmail.
            appBar.setOnButton1ClickListener {
                val email = emailEt.text.toString()
                submitEmail(email)
            }
            appBar.setOnBackClickListener {
                navigator.restart(requireContext())
            }

            titleText.text = StringResolver.resolve(requireContext(), StringKey.REGISTER_EMPLOYEE_EMAIL__TV_EMAIL)
            wrongEmailTv.text = StringResolver.resolve(requireContext(), StringKey.REGISTER_EMPLOYEE_EMAIL__TV_WRONG_EMAIL)
            hintText.text = StringResolver.resolve(requireContext(), StringKey.REGISTER_EMPLOYEE_EMAIL__TV_CODE_ON_EMAIL)
            saveButton.text = StringResolver.resolve(requireContext(), StringKey.REGISTER_EMPLOYEE_EMAIL__BTN_NEXT)

            // Returning true consumes every editor action whatever its id, so the keyboard's
            // default handling does not also run.
            emailEt.setOnEditorActionListener { _, _, _ ->
                submitEmail(emailEt.text.toString())
                true
            }


            saveButton.setOnClickListener {
                submitEmail(emailEt.text.toString())
            }
        }
    }

    /**
     * Closing the code dialog first sends the user back to the email field when an error arrives
     * during code entry. A ServerFailureError supplies its own text, and any other message is
     * looked up by resource id. A message with no id leaves the label shown with null text.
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
        binding.wrongEmailTv.text = (text)
        binding.wrongEmailTv.visible(true)
        binding.emailEt.showKeyboard()
    }

    fun submitEmail(email: String) {
        binding.apply {
            emailEt.hideKeyboard()
            wrongEmailTv.visible(false)
            val errorResId = validateEmail(email)
            // validateEmail returns R.string.none for an acceptable address; any other id is the
            // message handed to showError.
            if (errorResId == R.string.none) {
                viewModel.apply {
                    // authType and email are stored before the call, so onNavigation later
                    // forwards the address that was actually sent.
                    authType = "Email"
                    this.email = email
                    val request = RegisterRequest(email = email)
                    // The result goes to the view model's onRegisterResult, and this fragment sees
                    // its outcome only through the observed streams.
                    registerUseCase.execute(
                        RegisterCall(
                            request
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
        findNavController().navigate(R.id.register_employee_personal_frag, Bundle().apply {
            putString("user_phone", viewModel.email)
        })
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
