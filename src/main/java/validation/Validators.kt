/*
 * Checks a new password and its repetition together, returning a string resource id where
 * R.string.none means no error.
 */
package validation

import online.torterio.R
import online.torterio.helper.Validator

object Validators {

    /**
     * R.string.none when [password] is a valid password and [passwordRepeat] is the same; else
     * the message of the first problem.
     */
    @JvmStatic
    fun checkPasswords(password: String, passwordRepeat: String): Int {
        val passwordError = Validator.isPasswordValid(password)
        return when {
            // The password's own rules come first, so "abc" against "abd" reports the password
            // error, not the mismatch.
            passwordError != R.string.none -> passwordError
            password != passwordRepeat -> R.string.new_password__error_passwords_differ
            else -> R.string.none
        }
    }
}
