/*
 * Shows a non-full-screen dialog, nested under EditProfileFragment, where the user confirms an
 * email and password. The email field starts with the parent view model's social email. OK
 * validates both fields, reports any failure through the parent's handleFailure, and calls
 * confirmEmailAndPassword only for a valid pair. The dialog then watches the view model's
 * ifConfirmSuccessful flag, and a true value opens ConfirmEmailSuccessDialogFragment as its own
 * child, whose OK button closes both dialogs.
 */
package online.torterio.ui.profile.edit

import android.os.Bundle
import android.view.View
import android.widget.EditText
import online.torterio.R
import online.torterio.databinding.FragmentConfirmEmailBinding
import online.torterio.domain.base.type.Failure
import online.torterio.helper.Validator
import online.torterio.ui.base.BaseDialogFragment

class ConfirmEmailDialogFragment: BaseDialogFragment<FragmentConfirmEmailBinding>() {
    /**
     * Views are looked up on each access, so these properties work only while the view exists;
     * requireView throws before onViewCreated or after the view is destroyed.
     */
    private val emailEt: EditText get() = requireView().findViewById(R.id.emailEt)
    private val passwordEt: EditText get() = requireView().findViewById(R.id.passwordEt)
    private val okButton: View get() = requireView().findViewById(R.id.okButton)
    private val cancelButton: View get() = requireView().findViewById(R.id.cancelButton)
    override lateinit var parent:EditProfileFragment

    override val showFullScreen: Boolean get() = false
    override val layoutId: Int get() = R.layout.fragment_confirm_email_dialog
    private val confirmEmailSuccessDialogFragment = ConfirmEmailSuccessDialogFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This cast throws ClassCastException unless the dialog was shown through
        // EditProfileFragment's child fragment manager; the view model and failure handling are
        // both reached through parent.
        parent = parentFragment as EditProfileFragment

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background means only the layout's own drawing shows, not the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent);

        emailEt.setText(parent.viewModel.getSocialEmail())



        okButton.setOnClickListener {
            val email = emailEt.text.toString()
            val password = passwordEt.text.toString()
            val hasErrorCode = validateEmailAndPassword(email, password)
            // R.string.none is the no-error value; any other id means validation has already
            // reported a failure, so nothing is sent to the view model.
            if(hasErrorCode == R.string.none)
                parent.viewModel.confirmEmailAndPassword(emailEt.text.toString(), passwordEt.text.toString())
        }
        cancelButton.setOnClickListener {
            dismiss()
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed; a
        // false value does nothing.
        parent.viewModel.ifConfirmSuccessful.observe(viewLifecycleOwner){
            if(it)
                confirmEmailSuccessDialogFragment.show(childFragmentManager, "dialogFragment")
        }
    }

    // Returns R.string.none when the input is valid; otherwise reports the failure and returns its message id.
    private fun validateEmailAndPassword(email: String, password: String): Int {
        // For example, if the validator returns password_length_error, the parent receives
        // Failure.PasswordLengthError and that same id is returned.
        val validateResult = Validator.isValidForConfirmEmailAndPassword(email, password)
        if (validateResult != R.string.none) {
            when (validateResult) {
                R.string.email_or_password_blank_error -> {
                    parent.handleFailure(Failure.EmailOrPasswordBlankError)
                    return R.string.email_or_password_blank_error
                }
                R.string.email_pattern_error -> {
                    parent.handleFailure(Failure.EmailPatternError)
                    return R.string.email_pattern_error
                }
                R.string.password_length_error -> {
                    parent.handleFailure(Failure.PasswordLengthError)
                    return R.string.password_length_error
                }
                R.string.password_pattern_error -> {
                    parent.handleFailure(Failure.PasswordPatternError)
                    return R.string.password_pattern_error
                }
            }
        }
        // This line is also reached when the validator returns an id the when does not list, so
        // such an id counts as valid and no failure is shown.
        return R.string.none
    }
}
