package online.torterio.remote.notifications

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName as b_2

data class NotificationsResponse(
    @b_2("total")
    val total: Int?,
    @b_2("items")
    val notifications: List<NotificationResponse>?
) : BaseResponse()
