package employee

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.common.ErrorMessage
import app.registration.RegistrationPreferences
import app.settings.sync.BaseViewModel
import online.torterio.R
import online.torterio.domain.base.type.Either
import online.torterio.domain.profile.GetProfileUseCase
import online.torterio.helper.Validator
import online.torterio.helper.visible
import online.torterio.remote.auth.RegisterRequest
import online.torterio.ui.auth.register.employee.step3.RegisterEmployeeNicknameFragment
import usecase.RegisterCall
import usecase.RegisterRequestUseCase
import validation.errorOf

/**
 * Last step of the employee registration (RegisterEmployeeNicknameFragment): the nickname and the
 * password are checked by the app's rules, then registered for the employee's phone; the
 * end-of-registration dialog follows.
 */
class WelcomeViewModel(private val registerUseCase: RegisterRequestUseCase, private val getProfileUseCase: GetProfileUseCase) : BaseViewModel() {

    /** The nickname last sent. */
    val nicknameState = MutableLiveData<String>()

    val referralCode = MutableLiveData<String>()

    /** Errors that the screen shows (referral code, user exists, others). */
    val effect = MutableLiveData<ErrorMessage>()

    /** The nickname and referral code once registered and the profile stored; the screen shown then opens the end dialog. */
    val registered = MutableLiveData<Pair<String, String?>?>()

    val preferences: RegistrationPreferences get() = RegistrationPreferences(preferenceStore.prefs)

    /** The screen's next button ([view] is in the nickname screen). */
    fun confirm(view: View) {
        val fragment = FragmentManager.findFragment<RegisterEmployeeNicknameFragment>(view)
        val binding = fragment.binding
        val nickname = binding.nameEt.text.toString()
        fragment.password = binding.passwordEditText.text.toString()
        fragment.repeatPassword = binding.passwordAgainEditText.text.toString()
        val nicknameError = Validator.isNicknameValid(nickname)
        val passwordError = Validator.isPasswordValid(fragment.password.orEmpty())
        fragment.isNicknameValid = nicknameError == R.string.none
        fragment.isPasswordValid = passwordError == R.string.none
        fragment.isRepeatPasswordValid = fragment.password == fragment.repeatPassword
        binding.passwordMismatchText.visible(!fragment.isRepeatPasswordValid)
        when {
            !fragment.isNicknameValid -> effect.value = errorOf(nicknameError)
            !fragment.isPasswordValid -> effect.value = errorOf(passwordError)
            fragment.isRepeatPasswordValid -> {
                nicknameState.value = nickname
                fragment.showProgress()
                // The contact the employee registered with: a phone number or an e-mail
                val contact = fragment.arguments?.getString("user_phone")
                val isEmail = contact?.contains('@') == true
                val request = RegisterRequest(
                    userName = nickname,
                    password = fragment.password,
                    email = if (isEmail) contact else null,
                    phoneNumber = if (isEmail) null else contact
                )
                val code = binding.referralCodeEt.text?.toString()
                registerUseCase.execute(RegisterCall(request)) { result ->
                    when (result) {
                        // As after a login, the profile (and with it the user's id) is stored before the app opens
                        is Either.Right<*> -> getProfileUseCase(GetProfileUseCase.Params(true)) {
                            registered.value = nickname to code
                        }
                        is Either.Left<*> -> effect.value = result.fail as ErrorMessage
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        registerUseCase.cancelJob()
        getProfileUseCase.unsubscribe()
    }
}
