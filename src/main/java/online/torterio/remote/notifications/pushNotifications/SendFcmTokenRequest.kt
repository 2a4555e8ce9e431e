package online.torterio.remote.notifications.pushNotifications

import com.google.gson.annotations.SerializedName

/**
 * The device's push token.
 */
data class SendFcmTokenRequest(
        @SerializedName("token") val token: String
)
