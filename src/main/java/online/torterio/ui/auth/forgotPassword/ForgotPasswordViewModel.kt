package online.torterio.ui.auth.forgotPassword

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import app.common.ErrorMessage
import app.common.ExpiredCodeError
import app.common.FailureError
import app.settings.sync.BaseViewModel
import online.torterio.R
import online.torterio.domain.auth.ForgotPasswordUseCase
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.helper.Validator
import registration.RegistrationMode

class ForgotPasswordViewModel @Inject constructor(
    val forgotPasswordUseCase: ForgotPasswordUseCase
) : BaseViewModel() {

    var forgotPasswordData: MutableLiveData<None> = MutableLiveData()

    /** The contact (e-mail or phone) the reset code goes to. */
    var contact: String? = null
    val login: String? get() = contact

    /** Which contacts the screen asks for, from the reset options. */
    var registrationCases: RegistrationMode = RegistrationMode.REGISTRATION_ELSE

    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    /** Set when a reset code was asked for: the screen asks the user for it. */
    val codeRequested: MutableLiveData<String> = MutableLiveData()
    /** The code the user entered, once it has the code's form: the new password step takes it. */
    val codeSent: MutableLiveData<String> = MutableLiveData()
    val showValidationCodeError: MutableLiveData<Boolean> = MutableLiveData()
    /** An error that makes the screen start over (the code has expired). */
    val effects: MutableLiveData<ErrorMessage> = MutableLiveData()

    fun forgotPassword(email: String) {
        // The validator returns R.string.none when the email is acceptable
        val validationResult = Validator.isValidForForgotPassword(email)
        // Only a valid email reaches the use case; blank and malformed emails are reported as
        // failures without a request.
        if (validationResult == R.string.none) {
            forgotPasswordUseCase(email) {
                it.fold(::handleFailure, ::handleForgotPassword)
            }
        } else if (validationResult == R.string.email_blank_error) {
            handleFailure(Failure.EmailBlankError)
        } else if (validationResult == R.string.email_pattern_error) {
            handleFailure(Failure.EmailPatternError)
        }
    }

    /**
     * Asks the server to send a reset code to [contact] (e-mail or phone).
     */
    fun resetPassword(contact: String?) {
        this.contact = contact
        isLoading.value = true
        forgotPasswordUseCase(contact.orEmpty()) {
            it.fold(::onResetFailure) { none ->
                isLoading.value = false
                handleForgotPassword(none)
                codeRequested.value = contact.orEmpty()
            }
        }
    }

    /**
     * A code of its full length goes on to the new password step; the server checks it there.
     */
    fun validateCode(code: String) {
        if (code.length != CODE_LENGTH) return
        showValidationCodeError.value = false
        codeSent.value = code
    }

    private fun onResetFailure(failure: Failure) {
        isLoading.value = false
        if (failure == Failure.ExpiredCodeError) {
            effects.value = ExpiredCodeError.INSTANCE
        } else {
            errors.value = FailureError(failure)
        }
    }

    private fun handleForgotPassword(none: None) {
        forgotPasswordData.value = none
    }

    override fun onCleared() {
        super.onCleared()
        // Unsubscribing stops the use case from delivering results after the view model is
        // cleared.
        forgotPasswordUseCase.unsubscribe()
    }

    companion object {
        /** The reset code is this many digits. */
        const val CODE_LENGTH = 4
    }
}
