/*
 * Holds nullable counts of new notifications, news and messages, which Gson deserializes into a
 * BaseResponse subtype. A companion factory rebuilds the object with only the notification count
 * replaced.
 */
package online.torterio.remote.notifications

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class NotificationsStatusResponse(
    @SerializedName("newNotifications")
    val newNotifications: Int?,
    @SerializedName("newNews")
    val newNews: Int?,
    @SerializedName("newMessages")
    val newMessages: Int?
) : BaseResponse() {
    companion object {
        @JvmStatic
        fun withNewNotifications(
            response: NotificationsStatusResponse,
            newNotifications: Int?
        ): NotificationsStatusResponse {
            // Only the news and message counts come from response, so passing null clears the
            // notification count.
            return NotificationsStatusResponse(
                newNotifications = newNotifications,
                newNews = response.newNews,
                newMessages = response.newMessages
            )
        }
    }
}
