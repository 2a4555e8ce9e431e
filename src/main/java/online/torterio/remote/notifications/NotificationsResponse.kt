/*
 * Gson maps a page of notifications: the JSON items array becomes notifications, and total is read
 * alongside it.
 */
package online.torterio.remote.notifications

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class NotificationsResponse(
    @SerializedName("total")
    val total: Int?,
    @SerializedName("items")
    val notifications: List<NotificationResponse>?
) : BaseResponse()
