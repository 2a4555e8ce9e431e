package registration

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.common.ChosenRegisterError
import app.common.ErrorMessage
import app.common.FailureError
import app.common.NicknameAlreadyExistsError
import app.registration.RegistrationPreferences
import app.settings.sync.BaseViewModel
import model.RegisterType
import online.torterio.R
import online.torterio.domain.auth.SocialRegisterUseCase
import online.torterio.domain.auth.ValidateNicknameUseCase
import online.torterio.domain.base.type.Failure
import online.torterio.domain.profile.GetProfileUseCase
import online.torterio.helper.AnalyticsHelper
import online.torterio.helper.Validator
import online.torterio.remote.social.SocialRegisterRequest
import online.torterio.ui.auth.register.nickname.RegisterNicknameFragment

/**
 * Nickname step of the registration (ui/auth/register/nickname/RegisterNicknameFragment): the
 * nickname is checked by the app's rules and by the server; then a phone or e-mail registration
 * goes on to the password step, and a social (or Eljur) one registers the account at once.
 */
class RegisterViewModel(
    private val validateNicknameUseCase: ValidateNicknameUseCase,
    private val socialRegisterUseCase: SocialRegisterUseCase,
    private val getProfileUseCase: GetProfileUseCase
) : BaseViewModel() {

    val nickname = MutableLiveData<String>()

    /** The string of a nickname that breaks the app's rules. */
    val nameError = MutableLiveData<Int>()

    val referralCode = MutableLiveData<String>()

    /** Errors that the screen shows (nickname taken, referral code, others). */
    val effect = MutableLiveData<ErrorMessage>()

    /** The nickname and referral code once a social account is registered and the profile stored; the screen shown then opens the end dialog. */
    val registered = MutableLiveData<Pair<String, String?>?>()

    /** The nickname once checked for a phone or e-mail registration; the screen shown then goes on to the password step. */
    val passwordStep = MutableLiveData<String?>()

    val preferences: RegistrationPreferences get() = RegistrationPreferences(preferenceStore.prefs)

    /** The screen's next button ([view] is in the nickname screen). */
    fun confirm(view: View) {
        val fragment = FragmentManager.findFragment<RegisterNicknameFragment>(view)
        val name = fragment.binding.nameRegisterTil.getText().toString()
        val code = if (fragment.binding.refCodeCheckBox.isChecked) fragment.binding.refCodeTil.getText().toString() else null
        nickname.value = name
        val error = Validator.isNicknameValid(name)
        if (error != R.string.none) {
            nameError.value = error
            return
        }
        fragment.showProgress()
        validateNicknameUseCase(ValidateNicknameUseCase.Params(name)) {
            it.fold({ failure ->
                effect.value = if (failure == Failure.NicknameAlreadyExists) NicknameAlreadyExistsError.INSTANCE else FailureError(failure)
            }) { goOn(fragment, name, code) }
        }
    }

    private fun goOn(fragment: RegisterNicknameFragment, name: String, code: String?) {
        when (fragment.registerType) {
            RegisterType.BY_SOCIAL -> fragment.socialProfile?.let { profile ->
                AnalyticsHelper.trackRegisterEvent(profile.userId)
                socialRegister(SocialRegisterRequest(profile.provider, profile.accessToken, name, fragment.userYear, code), name, code) {
                    // Kept for the confirm-email gate of the social account
                    preferenceStore.prefs.edit().putString("social_email_for_confirming", profile.email ?: "").apply()
                }
            } ?: fragment.hideProgress()
            RegisterType.BY_ELJUR -> fragment.arguments?.getString("token_data")?.let { token ->
                socialRegister(SocialRegisterRequest("Eljur", token, name, null, code), name, code) {}
            } ?: fragment.hideProgress()
            RegisterType.BY_PHONE, RegisterType.BY_EMAIL -> passwordStep.value = name
            null -> effect.value = ChosenRegisterError.INSTANCE
        }
    }

    private fun socialRegister(request: SocialRegisterRequest, name: String, code: String?, onRegistered: () -> Unit) {
        socialRegisterUseCase(SocialRegisterUseCase.Params(request)) {
            it.fold({ failure -> effect.value = FailureError(failure) }) {
                onRegistered()
                // As after a login, the profile (and with it the user's id) is stored before the app opens
                getProfileUseCase(GetProfileUseCase.Params(true)) {
                    registered.value = name to code
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        validateNicknameUseCase.unsubscribe()
        socialRegisterUseCase.unsubscribe()
        getProfileUseCase.unsubscribe()
    }
}
