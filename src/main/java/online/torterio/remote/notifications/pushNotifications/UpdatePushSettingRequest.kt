package online.torterio.remote.notifications.pushNotifications

import com.google.gson.annotations.SerializedName

/**
 * Turns one push setting (or all of them) on or off.
 */
data class UpdatePushSettingRequest(
        @SerializedName("enabled") val enabled: Boolean
)
