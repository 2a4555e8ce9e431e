/*
 * Turns the contact, code and new password into one reset request, runs it through
 * ResetPasswordUseCase and reports the outcome on codeSent or effects.
 */
package newpassword

import androidx.lifecycle.MutableLiveData
import app.common.ErrorMessage
import app.settings.sync.BaseViewModel
import online.torterio.domain.base.type.Either
import online.torterio.remote.auth.ConfirmForgotPasswordRequest

/**
 * The new password step of the password reset: sends the contact, the code and the new password.
 */
class PasswordForm(val resetPasswordUseCase: ResetPasswordUseCase) : BaseViewModel() {

    /** Set when the password was changed. */
    val codeSent: MutableLiveData<Unit> = MutableLiveData()
    /** The error of a failed change, which the form shows. */
    val effects: MutableLiveData<ErrorMessage> = MutableLiveData()

    fun setPassword(contact: String, password: String, code: String) {
        // The request takes contact, code, password in that order, unlike this method; a Left must
        // hold an ErrorMessage for the cast, and any other result changes nothing.
        resetPasswordUseCase.execute(ConfirmForgotPasswordRequest(contact, code, password)) { result: Any? ->
            when (result) {
                is Either.Right<*> -> codeSent.value = Unit
                is Either.Left<*> -> effects.value = result.fail as ErrorMessage
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        resetPasswordUseCase.cancelJob()
    }
}
