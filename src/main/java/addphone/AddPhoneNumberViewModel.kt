/*
 * Runs the add-phone flow through LiveData that AddEmailCallback's phone indexes observe. submit
 * cleans and checks the typed number, sendSms requests a code for the stored phone, and verifyCode
 * confirms the code and then saves the number to the account. phone is shared state assigned only
 * by submit, so sendSms and verifyCode do nothing until a valid number has been submitted. Calls
 * run on Dispatchers.IO, and their results are set on the main thread.
 */
package addphone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiService
import app.common.ErrorMessage
import app.common.InvalidCodeError
import app.network.NetworkCallHandler
import app.settings.sync.BaseViewModel
import errors.ErrorMessages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import online.torterio.R
import online.torterio.remote.auth.ConfirmCodeRequest
import online.torterio.remote.auth.PhoneRequest
import online.torterio.remote.auth.SendConfirmCodeRequest
import online.torterio.remote.base.BaseResponse
import online.torterio.domain.base.type.Either

/**
 * Adding a phone number to the profile: a code is sent to the number (POST
 * api/v1/identity/confirm-code/send) and the number is confirmed with it (POST
 * api/v1/identity/confirm); the confirmed number is stored as the user's (PUT api/v1/identity/user/phone).
 */
class AddPhoneNumberViewModel(
    val callHandler: NetworkCallHandler,
    val api: ApiService
) : BaseViewModel() {

    /** The number (with its +7 code) that the code is sent to. */
    var phone: String? = null

    /** Each submit that starts a request (the screen shows progress). */
    val submitCount: MutableLiveData<Int> = MutableLiveData(0)
    /** A code was sent: the code dialog opens. */
    val sendResult: MutableLiveData<BaseResponse> = MutableLiveData()
    /** The number is confirmed: the screen closes. */
    val navigationResult: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds errors shown on the screen: bad input, failed sends, and confirm or update failures
     * other than a wrong code.
     */
    val failure: MutableLiveData<ErrorMessage> = MutableLiveData()
    /** Whether the code dialog shows its wrong-code state. */
    val showCodeError: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * The number as typed (ten digits after the +7 code; the field's mask characters are
     * dropped); a bad number is reported, not sent.
     */
    fun submit(typed: String) {
        // Only digits survive: for example, "(912) 345-67-89" becomes "9123456789".
        val number = typed.filter { it.isDigit() }
        // An input with no digits at all stops here.
        if (number.isBlank()) {
            failure.value = ErrorMessages.fromResource(R.string.common__msg_error_phone_blank)
            return
        }
        // Any count other than ten digits, such as nine or eleven, is reported as a pattern error.
        if (!PHONE_PATTERN.matches(number)) {
            failure.value = ErrorMessages.fromResource(R.string.common__msg_error_phone_pattern)
            return
        }
        // The prefix is added here, so phone holds the full number, for example "+79123456789".
        phone = "+7$number"
        sendSms()
    }

    fun sendSms() {
        val number = phone ?: return
        // Counted before the call, so the observer shows progress at once; repeated sends keep
        // counting up.
        submitCount.value = (submitCount.value ?: 0) + 1
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                callHandler.execute(api.sendConfirmCode(SendConfirmCodeRequest(number))) { it }
            }
            result.fold({ failure.value = it }, { sendResult.value = it })
        }
    }

    fun verifyCode(code: String) {
        // Only a whole code is checked (the dialog also reports the cleared input after a wrong one).
        if (code.length != CODE_LENGTH) return
        // Without a submitted number, no confirm request is made.
        val number = phone ?: return
        viewModelScope.launch {
            // The confirmed number is then set as the user's.
            val result: Either<ErrorMessage, BaseResponse> = withContext(Dispatchers.IO) {
                // The update runs only when the confirm succeeded. A failed confirm's Left passes
                // through unchanged, so a wrong code never reaches the phone update.
                callHandler.execute(api.confirmCode(ConfirmCodeRequest(number, code))) { it }
                    .let { if (it is Either.Right) callHandler.execute(api.updatePhone(PhoneRequest(number))) { r -> r } else it }
            }
            result.fold({
                // A wrong code is shown in the code dialog; other errors on the screen.
                if (it is InvalidCodeError) showCodeError.value = true else failure.value = it
            }, {
                showCodeError.value = false
                // apply queues the write without blocking, and navigationResult fires right after.
                preferenceStore.prefs.edit().putString("user_phone_number", number).apply()
                navigationResult.value = true
            })
        }
    }

    companion object {
        /**
         * Matches exactly ten ASCII digits, so the whole cleaned number has to fit.
         */
        private val PHONE_PATTERN = Regex("^[0-9]{10}$")
        private const val CODE_LENGTH = 4
    }
}
