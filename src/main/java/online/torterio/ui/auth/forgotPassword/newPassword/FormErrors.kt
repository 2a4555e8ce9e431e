/*
 * Switches the form between its error look and its normal look, using nameInput's assistive text
 * view as the error line.
 */
package online.torterio.ui.auth.forgotPassword.newPassword

import android.widget.TextView
import app.databinding.FormBinding

/**
 * The error line of the new password form: the assistive text under the repeated password.
 */
val FormBinding.viewErrorMessage: TextView
    get() = nameInput.assistiveTextView

/** Shows the error line in the error colour, and both fields as wrong. */
fun FormBinding.showError() {
    // Shows again whatever text is already in the assistive view, so the message has to be set
    // before this call.
    nameInput.showErrorText(viewErrorMessage.text?.toString(), true)
    nameInput.setErrorBackground()
    emailInput.setErrorBackground()
}

/** Hides the error line and shows both fields as normal. */
fun FormBinding.hideError() {
    // Undoes showError step by step.
    nameInput.clearError()
    nameInput.setNormalBackground()
    emailInput.setNormalBackground()
}
