/*
 * Validates the full registration input and calls RegisterUseCase only if every check passes. The
 * use case result is folded either into handleFailure or into the session id stored in
 * registerData, which the fragment observes.
 */
package online.torterio.ui.auth.register

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import online.torterio.R
import online.torterio.domain.auth.RegisterUseCase
import online.torterio.domain.base.type.Failure
import online.torterio.helper.AnalyticsHelper
import online.torterio.helper.Validator
import online.torterio.remote.auth.RegisterResponse
import online.torterio.ui.base.BaseViewModel

class RegisterEmailViewModel @Inject constructor(
    val registerUseCase: RegisterUseCase
) : BaseViewModel() {

    /**
     * Holds the session id of the last successful registration; the fragment treats any update as
     * success.
     */
    var registerData = MutableLiveData<String>()

    fun register(email: String, nickname: String, birthdayYear: Int,
                 gender: String, password: String
    ) {
        // Validator returns a string resource id, where R.string.none means every check passed and
        // each other known id maps to a matching Failure.
        val validForRegister = Validator.isValidForRegister(email, nickname, password)
        if (validForRegister != R.string.none) {
            AnalyticsHelper.trackEvent("Bad try register",
                hashMapOf("email" to email, "not valid" to "email or password"))
            // An id other than these four matches no branch, so nothing is reported and no request
            // is made.
            when (validForRegister) {
                R.string.email_or_password_or_nickname_blank_error -> handleFailure(Failure.EmailOrPasswordOrNicknameBlankError)
                R.string.email_pattern_error -> handleFailure(Failure.EmailPatternError)
                R.string.password_length_error -> handleFailure(Failure.PasswordLengthError)
                R.string.password_pattern_error -> handleFailure(Failure.PasswordPatternError)
            }
        } else {

            AnalyticsHelper.trackRegisterEvent(email)
            registerUseCase.invoke(RegisterUseCase.Params(email = email, name = nickname,
                birthdayYear = birthdayYear, gender = gender, password = password)
            ) {
                // fold passes a failure to handleFailure and a successful response to
                // handleRegister.
                it.fold(::handleFailure, ::handleRegister)
            }
        }
    }

    private fun handleRegister(registerResponse: RegisterResponse?) {
        // A null response, or one without a session id, stores null.
        registerData.value = registerResponse?.sessionId
    }

}
