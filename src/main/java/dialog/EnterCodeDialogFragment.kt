/*
 * Shows a dialog where the user types a verification code sent by phone or e-mail, and relays that
 * code to the screen that opened it. At creation it matches the parent fragment against seven
 * known screen types, and every later step branches on which reference is set: the caption target,
 * the resend button, the code check and the error display. Typed input goes to that screen's view
 * model, which answers through an observed value that shows or clears the wrong-code error. A
 * sixty-second countdown starts with the view and is cancelled on dismiss, when the parent's
 * progress indicator is also hidden.
 */
package dialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.databinding.TextInputBinding as FragmentEnterCodeDialogBinding
import app.settings.sync.FeedAwareDialogFragment
import localization.StringKey
import localization.StringResolver
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import online.torterio.ui.auth.forgotPassword.ForgotPasswordFragment
import online.torterio.ui.auth.register.contact.RegisterEmailFragment
import online.torterio.ui.auth.register.contact.RegisterPhoneFragment
import online.torterio.ui.auth.register.employee.step1.RegisterEmployeeEmailFragment
import online.torterio.ui.auth.register.employee.step1.RegisterEmployeeSmsFragment
import online.torterio.ui.profile.edit.addEmail.AddEmailFragment
import online.torterio.ui.profile.edit.addPhoneNumber.AddPhoneNumberFragment

class EnterCodeDialogFragment() : FeedAwareDialogFragment() {
    /**
     * Stores the flag in arguments rather than in a field, because Android recreates fragments
     * through the no-argument constructor and restores only the arguments bundle.
     */
    constructor(isPhoneMode: Boolean) : this() {
        arguments = bundleOf("is_phone_mode" to isPhoneMode)
    }

    /**
     * Falls back to phone mode when there are no arguments or the key is absent, as after creation
     * through the no-argument constructor.
     */
    private val isPhoneMode: Boolean get() = arguments?.getBoolean("is_phone_mode", true) ?: true

    private lateinit var viewDataBinding: FragmentEnterCodeDialogBinding
    private lateinit var timer: CountDownTimer

    /**
     * Set only in onCreate from the parent fragment. The when blocks below test these in field
     * order, so the first non-null one decides each branch.
     */
    private var emailFragment: RegisterEmailFragment? = null
    private var phoneFragment: RegisterPhoneFragment? = null
    private var forgotPasswordFragment: ForgotPasswordFragment? = null
    private var employeeSmsFragment: RegisterEmployeeSmsFragment? = null
    private var employeeEmailFragment: RegisterEmployeeEmailFragment? = null
    private var addPhoneFragment: AddPhoneNumberFragment? = null
    private var addEmailFragment: AddEmailFragment? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each safe cast yields null unless the parent is an instance of that screen. A dialog
        // shown from any other parent keeps all seven null, so its resend button and input watcher
        // do nothing.
        emailFragment = parentFragment as? RegisterEmailFragment
        phoneFragment = parentFragment as? RegisterPhoneFragment
        forgotPasswordFragment = parentFragment as? ForgotPasswordFragment
        employeeSmsFragment = parentFragment as? RegisterEmployeeSmsFragment
        employeeEmailFragment = parentFragment as? RegisterEmployeeEmailFragment
        addPhoneFragment = parentFragment as? AddPhoneNumberFragment
        addEmailFragment = parentFragment as? AddEmailFragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = FragmentEnterCodeDialogBinding.inflate(layoutInflater, container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The transparent window background lets the layout draw its own shape, and touches
        // outside the dialog no longer dismiss it.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCanceledOnTouchOutside(false)
        viewDataBinding.hintView.text =
            StringResolver.resolve(requireContext(), StringKey.REGISTER_ENTER_CODE_DIALOG__TV_ONE_MINUTE)

        // start() returns the timer itself, so the field holds the running instance that onDismiss
        // later cancels.
        timer = ResendTimer().start()

        // Phone or e-mail the code was sent to, taken from whichever screen opened this dialog
        val target = when {
            // Any branch can still give null when the view model or its value is null. The
            // add-email screen holds its address in a wrapper, which is why the extra .value is
            // read.
            emailFragment != null -> emailFragment?.viewModel?.email
            phoneFragment != null -> phoneFragment?.viewModel?.phone
            forgotPasswordFragment != null -> forgotPasswordFragment?.viewModel?.login
            employeeSmsFragment != null -> employeeSmsFragment?.viewModel?.phone
            employeeEmailFragment != null -> employeeEmailFragment?.viewModel?.email
            addPhoneFragment != null -> addPhoneFragment?.viewModel?.phone
            addEmailFragment != null -> addEmailFragment?.viewModel?.email?.value
            else -> ""
        }

        // In phone mode the target is formatted through maskedPhoneFrom, and a null target stays
        // null when it is passed to the resolver. E-mail targets are shown unchanged.
        val captionText = if (isPhoneMode) {
            StringResolver.resolve(
                requireContext(),
                StringKey.REGISTER_ENTER_CODE_DIALOG__TITLE_PHONE,
                target?.maskedPhoneFrom()
            )
        } else {
            StringResolver.resolve(
                requireContext(),
                StringKey.REGISTER_ENTER_CODE_DIALOG__TITLE_EMAIL,
                target
            )
        }

        val labelText = if (isPhoneMode) {
            StringResolver.resolve(
                requireContext(),
                StringKey.REGISTER_ENTER_CODE_DIALOG__TV_ENTER_CODE_PHONE
            )
        } else {
            StringResolver.resolve(
                requireContext(),
                StringKey.REGISTER_ENTER_CODE_DIALOG__TV_ENTER_CODE_EMAIL
            )
        }

        viewDataBinding.captionView.text = captionText
        viewDataBinding.inputLayout.label = labelText
        viewDataBinding.actionButton.text =
            StringResolver.resolve(
                requireContext(),
                StringKey.REGISTER_ENTER_CODE_DIALOG__BTN_SEND_CODE_AGAIN
            )
        // Resend shows the parent's progress and asks its view model for a new code. The
        // forgot-password screen receives the same target that the caption shows.
        viewDataBinding.actionButton.setOnClickListener {
            when {
                emailFragment != null -> {
                    emailFragment?.showProgress()
                    emailFragment?.viewModel?.sendEmailValidationWithoutRegister()
                }
                phoneFragment != null -> {
                    phoneFragment?.showProgress()
                    phoneFragment?.viewModel?.sendSmsValidationWithoutRegister()
                }
                forgotPasswordFragment != null -> {
                    forgotPasswordFragment?.showProgress()
                    forgotPasswordFragment?.viewModel?.resetPassword(target)
                }
                employeeSmsFragment != null -> {
                    employeeSmsFragment?.showProgress()
                    employeeSmsFragment?.viewModel?.sendTemporarySms()
                }
                employeeEmailFragment != null -> {
                    employeeEmailFragment?.showProgress()
                    employeeEmailFragment?.viewModel?.sendTemporaryEmail()
                }
                addPhoneFragment != null -> {
                    addPhoneFragment?.showProgress()
                    addPhoneFragment?.viewModel?.sendSms()
                }
                addEmailFragment != null -> {
                    addEmailFragment?.showProgress()
                    addEmailFragment?.viewModel?.resendVerificationEmail()
                }
            }
        }
        // Passes the value reported by the input watcher to the parent's view model for checking.
        // The outcome comes back through the error observers below, not as a return value.
        viewDataBinding.inputLayout.addWatcher {
            when {
                emailFragment != null ->
                    emailFragment?.viewModel?.confirmSmsCode(it)
                phoneFragment != null ->
                    phoneFragment?.viewModel?.confirmSmsCode(it)
                forgotPasswordFragment != null ->
                    forgotPasswordFragment?.viewModel?.validateCode(it)
                employeeSmsFragment != null ->
                    employeeSmsFragment?.viewModel?.validateCode(it)
                employeeEmailFragment != null ->
                    employeeEmailFragment?.viewModel?.validateCode(it)
                addPhoneFragment != null ->
                    addPhoneFragment?.viewModel?.verifyCode(it)
                addEmailFragment != null ->
                    addEmailFragment?.viewModel?.validateCode(it)
            }
        }

        // Observers are bound to viewLifecycleOwner, so they stop when the dialog's view is
        // destroyed. The error source has a different name on different screens:
        // showValidationCodeError, showCodeError or showCodeValidationError.
        emailFragment?.viewModel?.showValidationCodeError?.observe(
            viewLifecycleOwner,
            Observer { showCodeValidation(it) }
        )
        phoneFragment?.viewModel?.showValidationCodeError?.observe(
            viewLifecycleOwner,
            Observer { showCodeValidation(it) }
        )
        forgotPasswordFragment?.viewModel?.showValidationCodeError?.observe(
            viewLifecycleOwner,
            Observer { showCodeValidation(it) }
        )
        employeeSmsFragment?.viewModel?.showCodeError?.observe(
            viewLifecycleOwner,
            Observer { showCodeValidation(it) }
        )
        employeeEmailFragment?.viewModel?.showCodeError?.observe(
            viewLifecycleOwner,
            Observer { showCodeValidation(it) }
        )
        addPhoneFragment?.viewModel?.showCodeError?.observe(
            viewLifecycleOwner,
            Observer { showCodeValidation(it) }
        )
        addEmailFragment?.viewModel?.showCodeValidationError?.observe(
            viewLifecycleOwner,
            Observer { showCodeValidation(it) }
        )

        viewDataBinding.imageView.setOnClickListener { dismiss() }
    }

    // Formats a raw phone number with the given slot mask
    private fun String.maskedPhoneFrom(
        maskSequence: String = "+7 (___) ___ __ __"
    ): String {
        // UnderscoreDigitSlotsParser turns each underscore into a digit slot and keeps the other
        // characters as fixed decoration. The terminated mask accepts nothing past its ten slots.
        // Inserting at position 0 fills the slots in order, so 9001234567 reads +7 (900) 123 45
        // 67.
        return MaskImpl.createTerminated(UnderscoreDigitSlotsParser().parseSlots(maskSequence)).apply { insertAt(0, this@maskedPhoneFrom) }
            .toString()
    }

    /**
     * true shows the wrong-code error and clears the typed code so the user starts again from
     * empty. false only hides the error and leaves the input as it is.
     */
    private fun showCodeValidation(show: Boolean) {
        if (show) {
            viewDataBinding.inputLayout.setError(
                StringResolver.resolve(
                    requireContext(),
                    StringKey.REGISTER_ENTER_CODE_DIALOG__TV_WRONG_CODE
                ), true
            )
            viewDataBinding.inputLayout.clearInput()
        } else {
            viewDataBinding.inputLayout.setErrorVisible(false)
        }
    }

    /**
     * Counts down 60000 ms in 1000 ms ticks. When it ends, onFinish enables the resend button and
     * hides the countdown hint.
     */
    inner class ResendTimer() : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            if (millisUntilFinished in 0..9 || millisUntilFinished in 50..59) {
                StringResolver.resolve(
                    requireContext(),
                    StringKey.REGISTER_ENTER_CODE_DIALOG__TV_ONE_MINUTE
                )
            } else {
                StringResolver.resolve(
                    requireContext(),
                    StringKey.REGISTER_ENTER_CODE_DIALOG__TV_TWO_MINUTE
                )
            }
        }

        override fun onFinish() {
            this@EnterCodeDialogFragment.viewDataBinding.actionButton.isEnabled = true
            this@EnterCodeDialogFragment.viewDataBinding.hintView.visibility =
                View.INVISIBLE
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cancelling first keeps onFinish from touching the binding after the dialog closes. Each
        // parent's progress indicator is then hidden, since the resend action shows it.
        timer.cancel()
        emailFragment?.hideProgress()
        phoneFragment?.hideProgress()
        forgotPasswordFragment?.hideProgress()
        employeeSmsFragment?.hideProgress()
        employeeEmailFragment?.hideProgress()
        addPhoneFragment?.hideProgress()
        addEmailFragment?.hideProgress()
        super.onDismiss(dialog)
    }
}
