package online.torterio.remote.notifications

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName as b_2

data class NotificationsStatusResponse(
    @b_2("newNotifications")
    val newNotifications: Int?,
    @b_2("newNews")
    val newNews: Int?,
    @b_2("newMessages")
    val newMessages: Int?
) : BaseResponse() {
    companion object {
        @JvmStatic
        fun withNewNotifications(
            response: NotificationsStatusResponse,
            newNotifications: Int?
        ): NotificationsStatusResponse {
            return NotificationsStatusResponse(
                newNotifications = newNotifications,
                newNews = response.newNews,
                newMessages = response.newMessages
            )
        }
    }
}
