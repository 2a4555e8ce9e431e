/*
 * Reads the stored referral code and the referral option from shared preferences and publishes
 * them as LiveData for the password screen.
 */
package register

import androidx.lifecycle.MutableLiveData
import app.settings.sync.BaseViewModel

/**
 * Password step of registration (RegisterPasswordFragment): the referral code that came with the
 * install, and whether the organisation lets a referral code be given at registration.
 */
class RegisterPasswordViewModel : BaseViewModel() {

    /** Set once the referral code has been looked up: the screen shows the field's info text. */
    val registerReferralField = MutableLiveData<Boolean>()

    /** The stored referral code (empty when the app came without one). */
    val referralCode = MutableLiveData<String>()

    /** Set when the registration may go on to the contact step. */
    val registered = MutableLiveData<Unit>()

    /** The code ReferralCodeListener stored from the install referrer. */
    fun getReferralCode() {
        // The ?: "" covers a null from the platform getString, so referralCode never holds null.
        referralCode.value = preferenceStore.prefs.getString("referral_code", "") ?: ""
        // The code is set first, so an observer of this flag can already read it; the flag is
        // false unless the option was stored as true.
        registerReferralField.value = checkReferralFeatureAvailability()
    }

    /** The organisation option "registration referral" (SettingsSyncer stores it). */
    fun checkReferralFeatureAvailability(): Boolean =
        preferenceStore.prefs.getBoolean("option_registration_referral", false)
}
