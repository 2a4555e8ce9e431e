package online.torterio.remote.auth

import com.google.gson.annotations.SerializedName

/**
 * Confirms a changed phone number with the code sent to it.
 */
data class ConfirmCodeRequest(
        @SerializedName("phone") val phone: String?,
        @SerializedName("code") val code: String
)
