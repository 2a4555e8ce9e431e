/*
 * Asks for a code to be sent to a registration session's phone.
 */
package online.torterio.remote.auth

import com.google.gson.annotations.SerializedName

data class SendSmsCodeRequest(
        @SerializedName("sessionId") val sessionId: String,
        @SerializedName("phone") val phone: String
)
