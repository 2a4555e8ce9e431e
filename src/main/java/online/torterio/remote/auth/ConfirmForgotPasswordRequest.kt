package online.torterio.remote.auth

import com.google.gson.annotations.SerializedName

/**
 * Sets a new password with the code sent to the contact (email or phone).
 */
data class ConfirmForgotPasswordRequest(
        @SerializedName("contact") val contact: String,
        @SerializedName("code") val code: String,
        @SerializedName("password") val password: String
)
