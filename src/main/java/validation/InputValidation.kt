/*
 * Validates a typed e-mail or phone and returns a string resource id, where R.string.none means no
 * error; errorOf wraps such an id into an ErrorMessage.
 */
package validation

import app.common.ErrorMessage
import online.torterio.R
import online.torterio.helper.Validator

/**
 * Checks of a typed contact for the registration steps: R.string.none when it is acceptable, else
 * the message of the problem.
 */
fun validateEmail(email: String): Int = when {
    // The blank check comes first, so an empty field gets its own message instead of the pattern
    // error.
    email.isBlank() -> R.string.common__msg_error_email_blank
    !Validator.isEmailPatternValid(email) -> R.string.common__msg_error_email_pattern
    else -> R.string.none
}

/** Only numbers with the +7 prefix are accepted: then exactly ten digits. */
fun validatePhone(phonePrefix: String, phone: String): Int = when {
    phone.isBlank() -> R.string.common__msg_error_phone_blank
    // With prefix "+7", "9001234567" passes. Nine digits, a non-digit, or any other prefix gives
    // the pattern error.
    phonePrefix != "+7" || !Regex("^[0-9]{10}$").matches(phone) -> R.string.common__msg_error_phone_pattern
    else -> R.string.none
}

/** The message that shows the text of [textResId] (a check's result). */
fun errorOf(textResId: Int): ErrorMessage = object : ErrorMessage(textResId) {}
