/*
 * Runs phone registration in three steps: a register call returns a session id, which is saved and
 * then used to request an SMS code and later to confirm it. Results reach the screen through
 * LiveData fields: registerData holds the session id, sendCodeData and sendingCodeErrorData hold
 * the send result, and isWrongCodeData and accountData hold the confirm result. registerWithPhone
 * must succeed with a non-null session id first; until then, sendCode and confirmCode do nothing.
 */
package online.torterio.ui.auth.register.phone

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import online.torterio.data.SharedPrefsManager
import online.torterio.domain.auth.ConfirmSmsCodeUseCase
import online.torterio.domain.auth.RegisterUseCase
import online.torterio.domain.auth.SendSmsCodeUseCase
import online.torterio.domain.base.type.Failure
import online.torterio.domain.profile.GetProfileUseCase
import online.torterio.helper.AnalyticsHelper
import online.torterio.remote.auth.RegisterResponse
import online.torterio.remote.auth.TokensResponse
import online.torterio.remote.base.BaseResponse
import online.torterio.ui.base.BaseViewModel

class RegisterPhoneViewModel @Inject constructor(
    private val registerUseCase: RegisterUseCase,
    private val confirmSmsCodeUseCase: ConfirmSmsCodeUseCase,
    private val sendSmsCodeUseCase: SendSmsCodeUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val prefsManager: SharedPrefsManager
) : BaseViewModel() {


    /**
     * Stays null until registration returns a session id, and gates both sendCode and confirmCode.
     */
    val registerData = MutableLiveData<String>()
    var accountData = MutableLiveData<TokensResponse>()
    var sendCodeData = MutableLiveData<BaseResponse>()
    var isWrongCodeData = MutableLiveData<Boolean>(false)
    var sendingCodeErrorData = MutableLiveData<Boolean>(false)

    // Телефон, передаваемый как clientId при отправке и подтверждении кода
    private var currentPhone:String = ""

    fun registerWithPhone(
        gender: String, year: Int,
        nickname: String,
        password: String,
        phone: String
    ) {
        AnalyticsHelper.trackRegisterEvent(phone)
        // Set before the request so that sendCode, which handleRegister triggers, sends this
        // phone.
        currentPhone = phone
        // Sends whatever session id prefs currently hold; handleRegister overwrites it and
        // handleConfirmCode clears it.
        registerUseCase(
            RegisterUseCase.Params(
                password = password,
                phone = phone,
                name = nickname,
                birthdayYear = year,
                gender = gender,
                sessionId = prefsManager.getSessionId()
            ),
            { it.fold(::handleFailure, ::handleRegister) }
        )
    }

    @VisibleForTesting
    internal fun handleRegister(registerResponse: RegisterResponse?) {
        // A null response or null sessionId leaves registerData null, so the sendCode call below
        // sends nothing.
        registerData.value = registerResponse?.sessionId
        registerResponse?.sessionId?.let { it1 -> prefsManager.saveSessionId(it1) }
        // The first SMS code is requested automatically; later sendCode calls resend it with the
        // same session id.
        sendCode()
    }

    fun confirmCode(code: String) {
        registerData.value?.let {
            confirmSmsCodeUseCase(
                ConfirmSmsCodeUseCase.Params(
                    sessionId = it,
                    phone = currentPhone,
                    code = code
                ),
                { result -> result.fold(::handleFailureCode, ::handleConfirmCode) }
            )
        }
    }

    fun sendCode() {
        registerData.value?.let {
            sendSmsCodeUseCase(
                SendSmsCodeUseCase.Params(
                    sessionId = it,
                    phone = currentPhone
                ),
                { result -> result.fold(::handleFailureSendCode, ::handleSendSmsCode) }
            )
        }
    }

    @VisibleForTesting
    internal fun handleSendSmsCode(baseResponse: BaseResponse) {
        sendCodeData.value = baseResponse
    }

    @VisibleForTesting
    internal fun handleConfirmCode(tokensResponse: TokensResponse?) {
        // Tokens are published first, then the profile is requested, and the stored session id is
        // cleared last, so the next registration starts without it.
        accountData.value = tokensResponse
        getProfile()
        prefsManager.clearSessionId()
    }

    @VisibleForTesting
    internal fun handleFailureCode(failure: Failure?) {
        // Only InvalidCodeError raises the flag; any other failure resets it and goes to the base
        // handler, while a null failure only resets it.
        when (failure) {
            is Failure.InvalidCodeError -> isWrongCodeData.value = true
            else -> {
                isWrongCodeData.value = false
                failure?.let { super.handleFailure(it) }
            }
        }

    }

    @VisibleForTesting
    internal fun handleFailureSendCode(failure: Failure?) {
        // Mirrors handleFailureCode: SendingError raises the flag, and other failures reset it and
        // go to the base handler.
        when (failure) {
            is Failure.SendingError -> sendingCodeErrorData.value = true
            else -> {
                sendingCodeErrorData.value = false
                failure?.let { super.handleFailure(it) }
            }
        }

    }

    private fun getProfile() {
        // The success result is ignored; only failures are routed to handleFailure.
        getProfileUseCase(GetProfileUseCase.Params(needFetch = false), { it.fold(::handleFailure) {} })
    }
}
