/*
 * Declares the notifications data contract the use cases depend on: a paged, searchable list query
 * and a status query, each answering with Either.
 */
package online.torterio.domain.notifications

import online.torterio.data.notifications.NotificationEntity
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.remote.notifications.NotificationsStatusResponse

interface INotificationsRepository {

    /**
     * No range for page or take is enforced at this level, and the nullable filters are passed on
     * as given.
     */
    fun getNotifications(
            searchBy: String?,
            page: Int,
            take: Int,
            search: String?,
            order: String?,
            asc: Boolean?
    ): Either<Failure, List<NotificationEntity>>

    fun getNotificationsStatus(): Either<Failure, NotificationsStatusResponse>
}
