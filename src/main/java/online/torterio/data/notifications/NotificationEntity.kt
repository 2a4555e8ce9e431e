/*
 * Holds one notification, built from a remote response with defaults for missing fields, or left
 * empty.
 */
package online.torterio.data.notifications

import online.torterio.remote.notifications.NotificationResponse

data class NotificationEntity(val date: String, val title: String, val type: Int,
                              val projectId: Long?, val creatorId: String?, val creator: String,
                              val timeFromCreated: String, val skillId: Long?, val challengeId: Long?,
                              var isRead: Boolean) {

    /**
     * Null strings become "", a null type becomes -1 and a null read flag becomes false, while the
     * nullable ids stay null.
     */
    constructor(notification: NotificationResponse) : this(notification.date ?: "", notification.title ?: "", notification.type ?: -1,
            notification.projectId, notification.creatorId, notification.creator ?: "",
            notification.timeFromCreated ?: "", notification.skillId, notification.challengeId, notification.isRead ?: false)

    /**
     * Unlike the response path, the ids here are -1L rather than null.
     */
    constructor() : this("", "", -1, -1L, "",
            "", "", -1L, -1L, false)
}
