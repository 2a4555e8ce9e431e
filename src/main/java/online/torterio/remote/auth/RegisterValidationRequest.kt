package online.torterio.remote.auth

import com.google.gson.annotations.SerializedName

/**
 * Checks, before registering, that the user name, email or phone are free; null fields are left
 * out of the JSON by Gson.
 */
data class RegisterValidationRequest(
        @SerializedName("userName") val userName: String? = null,
        @SerializedName("email") val email: String? = null,
        @SerializedName("phone") val phone: String? = null
)
