/*
 * Validates input for login, registration, password and profile forms through stateless companion
 * functions. The Boolean checks each test one rule. The combined checks run those rules in a fixed
 * order and return the string resource id of the first failure, or R.string.none when every rule
 * passes. Callers compare the result with R.string.none and can show any other id as the message.
 * The order decides which error is reported when several rules fail.
 */
package online.torterio.helper

import android.util.Patterns

import online.torterio.R

class Validator {
    companion object {

        //Base validation

        fun isStringBlank(value: String) : Boolean {
            return if(value.isBlank()) true else false
        }

        fun isEmailPatternValid(email: String) : Boolean {
            return if(!Patterns.EMAIL_ADDRESS.matcher(email).matches()) false else true
        }

        fun isPasswordLengthValid(password: String) : Boolean {
            // Sets a minimum of 6 characters and no upper bound.
            return password.length >= 6
        }

        fun isPasswordPatternValid(password: String) : Boolean {
            // Needs at least one ASCII letter and one digit anywhere, with other characters
            // allowed, so "abc123!" passes and "abcdef" fails.
            val latinLettersPattern = Regex("[a-zA-Z]")
            val digitsPattern = Regex("[0-9]")

            return latinLettersPattern.containsMatchIn(password) && digitsPattern.containsMatchIn(password)
        }

        fun isNicknameLengthValid(nickname: String) : Boolean {
            return nickname.length >= 3
        }

        fun isNicknamePatternValid(nickname: String) : Boolean {
            // Passes only a non-empty nickname made of letters, digits, underscore, dot and hyphen
            // that holds at least one letter or digit, so "a_b" passes while "_._" and "ab cd"
            // fail.
            val invalidCharsPattern = Regex("[^a-zA-Z0-9_.\\-]")
            val availableCharsPattern = Regex("[a-zA-Z0-9_.\\-]")
            val latinLettersPattern = Regex("[a-zA-Z]")
            val digitsPattern = Regex("[0-9]")

            return if (availableCharsPattern.containsMatchIn(nickname) &&
                    !invalidCharsPattern.containsMatchIn(nickname) && (!availableCharsPattern.containsMatchIn(nickname) ||
                            latinLettersPattern.containsMatchIn(nickname) || digitsPattern.containsMatchIn(nickname))) true else false
        }

        /**
         * Requires digits from start to end, so "+123" and "12 34" fail.
         */
        private fun isPhonePatternValid(phone: String) = Regex("^[0-9]+$").containsMatchIn(phone)

        //Complex validation

        fun isNicknameValid(nickname: String) : Int {
            // Checks blank, then length, then pattern; "ab" gives the length error and "ab!" gives
            // the pattern error.
            if(isStringBlank(nickname)) {
                return R.string.nickname_blank_error
            }
            else if(!isNicknameLengthValid(nickname)) {
                return R.string.nickname_length_error
            }
            else if(!isNicknamePatternValid(nickname)) {
                return R.string.nickname_pattern_error
            }
            return R.string.none
        }

        fun isValidForLogin(loginOrEmail: String, password: String) : Int {
            // The first field may hold a login, so no email pattern is applied, and the password
            // pattern is not checked.
            return if(isStringBlank(loginOrEmail) || (isStringBlank(password))) R.string.email_or_password_blank_error
            else if(!isPasswordLengthValid(password)) R.string.password_length_error else R.string.none
        }

        fun isValidForForgotPassword(email: String) : Int {
            return if(isStringBlank(email)) R.string.email_blank_error else if(!isEmailPatternValid(email)) R.string.email_pattern_error else R.string.none
        }

        fun isValidForRegister(email: String, nickname: String, password: String) : Int {
            // Password length is checked before the email pattern, so a short password with a
            // malformed email reports the length error.
            return if(isStringBlank(email) || isStringBlank(password) || isStringBlank(nickname)) R.string.email_or_password_or_nickname_blank_error
            else if(!isPasswordLengthValid(password)) R.string.password_length_error
            else if(!isEmailPatternValid(email)) R.string.email_pattern_error
            else if(!isPasswordPatternValid(password)) R.string.password_pattern_error
            else R.string.none
        }

        fun isValidForConfirmEmailAndPassword(email: String, password: String) : Int {
            return if(isStringBlank(email) || isStringBlank(password)) R.string.email_or_password_blank_error
            else if(!isPasswordLengthValid(password)) R.string.password_length_error
            else if(!isEmailPatternValid(email)) R.string.email_pattern_error
            else if(!isPasswordPatternValid(password)) R.string.password_pattern_error
            else R.string.none
        }

        fun isPasswordValid(password: String) : Int {
            return if(isStringBlank(password)) R.string.email_or_password_blank_error
            else if(!isPasswordLengthValid(password)) R.string.password_length_error
            else if(!isPasswordPatternValid(password)) R.string.password_pattern_error
            else R.string.none
        }

        fun isPhoneValid(phone: String) : Int {
            return if(isStringBlank(phone)) R.string.phone_blank_error
            else if(!isPhonePatternValid(phone)) R.string.phone_pattern_error
            else R.string.none
        }
    }
}
