package online.torterio.remote.notifications.pushNotifications

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The user's push settings, in groups.
 */
data class PushSettingsResponse(
        @SerializedName("items") val items: List<PushSettingGroupResponse>?
) : BaseResponse()
