package online.torterio.ui.auth.register

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.settings.sync.BaseViewModel
import app.social.SocialProfileData
import javax.inject.Inject
import model.RegisterType

/**
 * The birth-year step of registration: it hands the chosen year on to the nickname step, or
 * leaves the registration.
 */
class RegisterViewModel @Inject constructor() : BaseViewModel() {

    /** Arguments of the nickname step, set when the user goes on. */
    val nextStep = MutableLiveData<Bundle>()

    /** Set when the user leaves the registration. */
    val exit = MutableLiveData<Unit>()

    fun onExitClick() {
        exit.value = Unit
    }

    fun onNextClick(year: Int, registerType: RegisterType, socialProfile: SocialProfileData?) {
        nextStep.value = Bundle().apply {
            putString("register_type", registerType.value)
            putInt("user_year", year)
            putBoolean("is_social", registerType == RegisterType.BY_SOCIAL)
            putParcelable("social_profile_data", socialProfile)
        }
    }
}
