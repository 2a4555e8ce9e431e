/*
 * Implements the notifications repository on top of the remote source. The list query is forwarded
 * as is and its response is converted to domain entities, while the status query returns the
 * remote result untouched.
 */
package online.torterio.domain.notifications

import online.torterio.data.notifications.NotificationEntity
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.map
import online.torterio.remote.notifications.INotificationsRemote
import online.torterio.remote.notifications.NotificationsStatusResponse

class NotificationsRepository (private val remote: INotificationsRemote) : INotificationsRepository {

    /**
     * map only reshapes the success side, so a remote Failure comes through as it was. On success,
     * a null notifications list becomes an empty one, so a response with no list yields an empty
     * list rather than an error, and each item is wrapped in a NotificationEntity.
     */
    override fun getNotifications(
            searchBy: String?,
            page: Int,
            take: Int,
            search: String?,
            order: String?,
            asc: Boolean?
    ): Either<Failure, List<NotificationEntity>> =
            remote.getNotifications(searchBy, page, take, search, order, asc).map { it.notifications.orEmpty().map { NotificationEntity(it) } }

    override fun getNotificationsStatus(): Either<Failure, NotificationsStatusResponse> = remote.getNotificationsStatus()
}
