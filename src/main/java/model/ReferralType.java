/*
 * Holds one reward timing, paired with the lower-case string the option carries.
 */
package model;

/**
 * When the referral reward is offered (option registration_referral_type, stored by
 * app.prefs.SharedPrefsManager under "option_registration_referral_type"); value is what the server sends
 * (not in the backend stand-in's seed; taken to be the constant's name in lower case, like the option names).
 */
public enum ReferralType {
    IMMEDIATELY_AFTER_REGISTRATION("immediately_after_registration");

    public final String value;

    ReferralType(String value) {
        this.value = value;
    }
}
