/*
 * Holds an email and a password, sent by Gson under the same keys.
 */
package online.torterio.remote.auth

import com.google.gson.annotations.SerializedName

data class ConfirmEmailAndPasswordRequest(
        @SerializedName("email") val email: String,
        @SerializedName("password") val password: String
)
