package app.registration

import android.content.SharedPreferences

/**
 * What the registration screens read from the app's preferences: the organisation options
 * (SettingsSyncer stores them) and the referral code that came with the install
 * (ReferralCodeListener stores it).
 */
class RegistrationPreferences(val sharedPreferences: SharedPreferences) {

    /** The install's referral code, empty when there is none. */
    fun getReferralCode(): String = sharedPreferences.getString("referral_code", "") ?: ""

    /** Whether a referral code may be given at registration (organisation option). */
    fun getRegisterReferral(): Boolean = sharedPreferences.getBoolean("option_registration_referral", false)
}
