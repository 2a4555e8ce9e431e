/*
 * Builds the registration body with every field defaulting to null, so each caller sets only what
 * its step needs; AuthService.validateNickname sends it as well.
 */
package online.torterio.remote.auth

import com.google.gson.annotations.SerializedName

/**
 * Registration body; the nickname check sends only the user name. Null fields are left out of the
 * JSON by Gson.
 */
data class RegisterRequest(
        @SerializedName("email") val email: String? = null,
        @SerializedName("phone") val phone: String? = null,
        @SerializedName("fullName") val fullName: String? = null,
        @SerializedName("birthdayYear") val birthdayYear: Int? = null,
        @SerializedName("gender") val gender: String? = null,
        @SerializedName("password") val password: String? = null,
        @SerializedName("sessionId") val sessionId: String? = null,
        @SerializedName("userName") val userName: String? = null,
        @SerializedName("phoneNumber") val phoneNumber: String? = null
) {
    /**
     * Naming email = null makes this call match only the primary constructor; all other fields
     * keep their null defaults.
     */
    constructor(userName: String) : this(email = null, userName = userName)
}
