package online.torterio.remote.auth

import com.google.gson.annotations.SerializedName

/**
 * Asks for a confirmation code to be sent to the phone.
 */
data class SendConfirmCodeRequest(
        @SerializedName("phone") val phone: String?
)
