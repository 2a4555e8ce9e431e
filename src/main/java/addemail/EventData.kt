/*
 * Drives the add-email screen through LiveData that AddEmailCallback observes. submit validates
 * the typed email, resendVerificationEmail sends it and bumps submitCount, and validateCode
 * confirms the mailed code. Network calls run on Dispatchers.IO through NetworkCallHandler, and
 * their Either results are folded back on the main thread into failure, navigationResult,
 * submitResult or showCodeValidationError.
 */
package addemail

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiService
import app.common.EmailBlankError
import app.common.EmailPatternError
import app.common.ErrorMessage
import app.common.InvalidCodeError
import app.network.NetworkCallHandler
import app.settings.sync.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import online.torterio.remote.auth.ConfirmCodeRequest
import online.torterio.remote.auth.EmailRequest
import online.torterio.remote.base.BaseResponse

/**
 * The add-email screen's model: the email is set on the account (PUT api/v1/identity/user/email),
 * which mails a code, and confirmed with that code (POST api/v1/identity/confirm); the confirmed
 * email is stored as the user's.
 */
class EventData(
    val callHandler: NetworkCallHandler,
    val api: ApiService
) : BaseViewModel() {

    /** The email as typed. */
    val email: MutableLiveData<String> = MutableLiveData("")

    /** Each request started by the screen (progress). */
    val submitCount: MutableLiveData<Int> = MutableLiveData(0)
    /** The email is confirmed: the screen closes. */
    val submitResult: MutableLiveData<BaseResponse> = MutableLiveData()
    /** The code was mailed: the code dialog opens. */
    val navigationResult: MutableLiveData<Unit> = MutableLiveData()
    /**
     * Holds errors shown on the screen: validation errors from submit, and failed calls other than
     * a wrong code.
     */
    val failure: MutableLiveData<ErrorMessage> = MutableLiveData()
    /** Whether the code dialog shows its wrong-code state. */
    val showCodeValidationError: MutableLiveData<Boolean> = MutableLiveData(false)

    /** A blank or malformed email is reported, not sent. */
    fun submit() {
        // Surrounding spaces are trimmed, so a value of only spaces counts as blank, and so does a
        // null value.
        val value = email.value?.trim() ?: ""
        when {
            value.isEmpty() -> failure.value = EmailBlankError.INSTANCE
            // The blank check comes first, so a blank entry reports only the blank error.
            !Patterns.EMAIL_ADDRESS.matcher(value).matches() -> failure.value = EmailPatternError.INSTANCE
            else -> resendVerificationEmail()
        }
    }

    /** Sets the email on the account again, which mails a new code. */
    fun resendVerificationEmail() {
        // Unlike submit, this path skips validation and sends whatever is typed; a null email
        // sends nothing.
        val value = email.value?.trim() ?: return
        // The count rises before the call starts, so the observer shows progress at once; success
        // or failure then hides it in the observer.
        submitCount.value = (submitCount.value ?: 0) + 1
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                callHandler.execute(api.updateEmail(EmailRequest(value))) { it }
            }
            // fold runs on the main thread after withContext returns, so the LiveData values can
            // be set directly.
            result.fold({ failure.value = it }, { navigationResult.value = Unit })
        }
    }

    fun validateCode(code: String) {
        // Only a whole code is checked (the dialog also reports the cleared input after a wrong one).
        if (code.length != 4) return
        val value = email.value?.trim() ?: return
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                // The request carries only the code. The trimmed email is used afterwards, for
                // storing it once the code is confirmed.
                callHandler.execute(api.confirmCode(ConfirmCodeRequest(null, code))) { it }
            }
            result.fold({
                // A wrong code is shown in the code dialog; other errors on the screen.
                if (it is InvalidCodeError) showCodeValidationError.value = true else failure.value = it
            }, {
                showCodeValidationError.value = false
                // apply writes the email asynchronously, and submitResult fires right after
                // without waiting for the write.
                preferenceStore.prefs.edit().putString("user_email", value).apply()
                submitResult.value = it
            })
        }
    }
}
