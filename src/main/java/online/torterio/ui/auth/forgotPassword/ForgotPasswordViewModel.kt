package online.torterio.ui.auth.forgotPassword

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import online.torterio.R
import online.torterio.domain.auth.ForgotPasswordUseCase
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.helper.Validator
import online.torterio.ui.base.BaseViewModel

class ForgotPasswordViewModel @Inject constructor(
    val forgotPasswordUseCase: ForgotPasswordUseCase
) : BaseViewModel() {

    var forgotPasswordData: MutableLiveData<None> = MutableLiveData()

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

    private fun handleForgotPassword(none: None) {
        forgotPasswordData.value = none
    }

    override fun onCleared() {
        super.onCleared()
        // Unsubscribing stops the use case from delivering results after the view model is
        // cleared.
        forgotPasswordUseCase.unsubscribe()
    }

}
