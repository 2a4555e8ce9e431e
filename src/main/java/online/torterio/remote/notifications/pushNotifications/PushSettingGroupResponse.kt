package online.torterio.remote.notifications.pushNotifications

import com.google.gson.annotations.SerializedName

/**
 * A group of push settings with its name.
 */
data class PushSettingGroupResponse(
        @SerializedName("groupId") val groupId: Long?,
        @SerializedName("groupName") val groupName: String?,
        @SerializedName("settings") val settings: List<PushSettingResponse>?
)
