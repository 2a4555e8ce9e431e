/*
 * Sends the old password alongside the new one, as oldPassword and password.
 */
package online.torterio.remote.auth

import com.google.gson.annotations.SerializedName

data class PasswordRequest(
        @SerializedName("oldPassword") val oldPassword: String,
        @SerializedName("password") val password: String
)
