/*
 * Body of the registration confirm call: session id, phone and the received code.
 */
package online.torterio.remote.auth

import com.google.gson.annotations.SerializedName

data class ConfirmSmsCodeRequest(
        @SerializedName("sessionId") val sessionId: String,
        @SerializedName("phone") val phone: String,
        @SerializedName("code") val code: String
)
