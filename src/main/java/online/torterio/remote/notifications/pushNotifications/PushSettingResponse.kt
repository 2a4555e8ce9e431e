package online.torterio.remote.notifications.pushNotifications

import com.google.gson.annotations.SerializedName

/**
 * One push setting and whether it is on.
 */
data class PushSettingResponse(
        @SerializedName("settingId") val settingId: Long?,
        @SerializedName("settingName") val settingName: String?,
        @SerializedName("enabled") val enabled: Boolean?
)
