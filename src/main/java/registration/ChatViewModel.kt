/*
 * Turns a registration result into a code round-trip. A successful result stores the server's
 * session id and sends a code to the chosen contact. A typed code is then confirmed against that
 * same session. The screen hears back only through the LiveData fields: loading for progress,
 * alerts once the code is out, showCodeError for a wrong code, effects for other errors and
 * navigation with the tokens. authType, phone or email must be set before a send or confirm runs,
 * since both read contact.
 */
package registration

import androidx.lifecycle.MutableLiveData
import app.common.ErrorMessage
import app.common.FailureError
import app.settings.sync.BaseViewModel
import online.torterio.domain.auth.ConfirmSmsCodeUseCase
import online.torterio.domain.auth.SendSmsCodeUseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.remote.auth.RegisterResponse
import online.torterio.remote.auth.TokensResponse
import usecase.RegisterRequestUseCase

/**
 * Step 1 of the employee registration (RegisterEmployeeSmsFragment, RegisterEmployeeEmailFragment):
 * the screen registers the phone or e-mail with [registerUseCase]; a code goes there, the code
 * dialog confirms it (the tokens are saved by the use case) and the screen moves on.
 */
class ChatViewModel(
    val registerUseCase: RegisterRequestUseCase,
    private val sendSmsCodeUseCase: SendSmsCodeUseCase,
    private val confirmSmsCodeUseCase: ConfirmSmsCodeUseCase
) : BaseViewModel() {

    /** "Sms" or "Email": how the employee registers. */
    var authType: String = ""
    var phone: String = ""
    var email: String = ""
    /**
     * Set only by a successful register result, and read by every send and confirm call.
     */
    private var sessionId: String? = null

    val effects = MutableLiveData<ErrorMessage>()
    val loading = MutableLiveData<Boolean>()
    /** The code was confirmed: the employee is signed in. */
    val navigation = MutableLiveData<TokensResponse>()
    /** The contact a code went to: the screen asks for the code. */
    val alerts = MutableLiveData<String>()
    val showCodeError = MutableLiveData<Boolean>()

    /**
     * Any authType other than exactly "Sms" picks the e-mail field, so an unset type also sends to
     * email.
     */
    private val contact: String get() = if (authType == "Sms") phone else email

    /**
     * The result arrives untyped. A success must carry a RegisterResponse and a failure an
     * ErrorMessage, or the cast throws. Any other value is ignored.
     */
    fun onRegisterResult(result: Any?) {
        when (result) {
            is Either.Right<*> -> {
                sessionId = (result.success as RegisterResponse).sessionId
                sendCode()
            }
            is Either.Left<*> -> showError(result.fail as ErrorMessage)
        }
    }

    fun showError(error: ErrorMessage) {
        loading.value = false
        effects.value = error
    }

    fun sendTemporarySms() = sendCode()

    fun sendTemporaryEmail() = sendCode()

    /** A code of its full length is sent for confirmation. */
    fun validateCode(code: String) {
        // Input of any other length is ignored without feedback, so the confirm request goes out
        // only once all four characters are typed.
        if (code.length != CODE_LENGTH) return
        confirmSmsCodeUseCase(ConfirmSmsCodeUseCase.Params(sessionId.orEmpty(), contact, code)) {
            // A wrong code only raises showCodeError and leaves the progress as it is. Any other
            // failure goes through showError, which also stops the progress.
            it.fold({ failure ->
                if (failure == Failure.InvalidCodeError) showCodeError.value = true else showError(FailureError(failure))
            }) { tokens ->
                showCodeError.value = false
                navigation.value = tokens
            }
        }
    }

    private fun sendCode() {
        loading.value = true
        // Both resend buttons land here with the current contact and the stored session. Success
        // clears the progress and posts the contact to alerts; failure goes to showError.
        sendSmsCodeUseCase(SendSmsCodeUseCase.Params(sessionId.orEmpty(), contact)) {
            it.fold({ failure -> showError(FailureError(failure)) }) {
                loading.value = false
                alerts.value = contact
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        registerUseCase.cancelJob()
        sendSmsCodeUseCase.unsubscribe()
        confirmSmsCodeUseCase.unsubscribe()
    }

    companion object {
        const val CODE_LENGTH = 4
    }
}
