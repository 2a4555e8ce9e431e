/*
 * Maps the profile's stored gender strings to enum values carrying their display keys.
 */
package gender

import localization.StringKey

/**
 * The genders a profile stores ([value], as the server names them) with the key of their shown
 * text.
 */
enum class GenderResolver(val value: String, val stringKey: StringKey) {
    MALE("Male", StringKey.USER_INFORMATION__GENDER_MALE),
    FEMALE("Female", StringKey.USER_INFORMATION__GENDER_FEMALE);

    /**
     * For example, both "female" and "FEMALE" give FEMALE, and an unknown string such as "other"
     * gives MALE.
     */
    companion object {
        /** The gender stored as [value] (case ignored); an unknown value reads as the first one. */
        @JvmStatic
        fun fromValue(value: String): GenderResolver =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: MALE
    }
}
