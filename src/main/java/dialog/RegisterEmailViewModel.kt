/*
 * Runs the contact step of registration as use-case calls whose results become LiveData events. A
 * typed e-mail or phone is validated and stored, then a code is sent to the current contact.
 * register creates the account once and keeps its session id, which later code sends and the
 * confirmation carry. Confirmation checks the code length, reports a wrong code apart from other
 * failures, and loads the profile before announcing success.
 */
package dialog

import androidx.lifecycle.MutableLiveData
import app.common.ErrorMessage
import app.common.FailureError
import app.settings.sync.BaseViewModel
import javax.inject.Inject
import online.torterio.R
import online.torterio.domain.auth.ConfirmSmsCodeUseCase
import online.torterio.domain.auth.RegisterUseCase
import online.torterio.domain.auth.SendSmsCodeUseCase
import online.torterio.domain.base.type.Failure
import online.torterio.domain.profile.GetProfileUseCase
import online.torterio.remote.auth.TokensResponse
import validation.errorOf
import validation.validateEmail
import validation.validatePhone

/**
 * The contact step of registration (contact.RegisterEmailFragment, contact.RegisterPhoneFragment):
 * a code goes to the typed e-mail or phone, the screen then registers the account with its own
 * data, and the code dialog confirms the code (the tokens are saved by the use case).
 */
class RegisterEmailViewModel @Inject constructor(
    private val registerUseCase: RegisterUseCase,
    private val sendSmsCodeUseCase: SendSmsCodeUseCase,
    private val confirmSmsCodeUseCase: ConfirmSmsCodeUseCase,
    private val getProfileUseCase: GetProfileUseCase
) : BaseViewModel() {

    /**
     * contact prefers the e-mail, so once an e-mail is set, a phone number typed later gets no
     * codes.
     */
    var email: String? = null
    var phone: String? = null
    private var sessionId: String? = null
    /**
     * Set only after a successful register, so register never creates a second account.
     */
    private var userCreated = false

    /** The code went to the contact (the payload). */
    val codeSentEvent = MutableLiveData<String>()
    val userCreatedEvent = MutableLiveData<Unit>()
    /** The code was confirmed: the account is ready. */
    val socialLinkedEvent = MutableLiveData<TokensResponse>()
    val closeEvent = MutableLiveData<Unit>()
    val effects = MutableLiveData<ErrorMessage>()
    /**
     * True after a wrong code and false after a correct one; other failures leave it unchanged.
     */
    val showValidationCodeError = MutableLiveData<Boolean>()

    /**
     * The contact that codes go to and are confirmed for: the e-mail when one is set, otherwise
     * the phone.
     */
    private val contact: String get() = email ?: phone.orEmpty()

    /** [countryCode] is null for an e-mail; the screens pass 0 as [attempt]. */
    fun processEmailInput(email: String, countryCode: String?, attempt: Int) {
        val error = validateEmail(email)
        // An invalid e-mail shows its error and sends nothing; the stored e-mail keeps its old
        // value.
        if (error != R.string.none) return showError(errorOf(error))
        this.email = email
        sendCode()
    }

    fun processPhoneInput(typed: String, countryCode: String?, attempt: Int) {
        val prefix = countryCode ?: "+7"
        // The field shows the number through its mask, "(999) 123 45 67"
        val phone = typed.filter { it.isDigit() }
        // Only digits are validated and stored: the masked "(999) 123 45 67" becomes "9991234567",
        // which is stored after the prefix.
        val error = validatePhone(prefix, phone)
        if (error != R.string.none) return showError(errorOf(error))
        this.phone = prefix + phone
        sendCode()
    }

    /** Registers the account of the contact with the data of the earlier steps. */
    fun register(name: String, birthdayYear: Int, password: String) {
        // A resent code needs no second account.
        if (userCreated) return
        // The account gets whichever contact the input step stored; the other stays null unless
        // both inputs ran.
        registerUseCase(RegisterUseCase.Params(email = email, phone = phone, name = name,
            birthdayYear = birthdayYear, gender = "", password = password)) {
            it.fold(::onFailure) { response ->
                userCreated = true
                sessionId = response.sessionId
                userCreatedEvent.value = Unit
            }
        }
    }

    /**
     * Both resend entries send to the same contact, so which of e-mail or phone gets the code
     * depends on contact and not on the method called.
     */
    fun sendEmailValidationWithoutRegister() = sendCode()

    fun sendSmsValidationWithoutRegister() = sendCode()

    /** A code of its full length is sent for confirmation. */
    fun confirmSmsCode(code: String) {
        // A code of the wrong length is ignored without a message: with CODE_LENGTH 4, "123" does
        // nothing and "1234" is sent.
        if (code.length != CODE_LENGTH) return
        confirmSmsCodeUseCase(ConfirmSmsCodeUseCase.Params(sessionId.orEmpty(), contact, code)) {
            it.fold({ failure ->
                if (failure == Failure.InvalidCodeError) showValidationCodeError.value = true else onFailure(failure)
            }) { tokens ->
                showValidationCodeError.value = false
                // As after a login, the profile (and with it the user's id) is stored before the app opens
                getProfileUseCase(GetProfileUseCase.Params(true)) { socialLinkedEvent.value = tokens }
            }
        }
    }

    fun onExitClick() {
        closeEvent.value = Unit
    }

    private fun sendCode() {
        sendSmsCodeUseCase(SendSmsCodeUseCase.Params(sessionId.orEmpty(), contact)) {
            it.fold(::onFailure) { codeSentEvent.value = contact }
        }
    }

    private fun showError(error: ErrorMessage) {
        effects.value = error
    }

    private fun onFailure(failure: Failure) = showError(FailureError(failure))

    override fun onCleared() {
        super.onCleared()
        registerUseCase.unsubscribe()
        sendSmsCodeUseCase.unsubscribe()
        confirmSmsCodeUseCase.unsubscribe()
    }

    companion object {
        const val CODE_LENGTH = 4
    }
}
