/*
 * Contract for notification requests: a paged list with optional search and sorting, and a
 * separate status query.
 */
package online.torterio.remote.notifications

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure

interface INotificationsRemote {

    fun getNotifications(
        searchBy: String?,
        page: Int,
        take: Int,
        search: String?,
        order: String?,
        asc: Boolean?
    ): Either<Failure, NotificationsResponse>

    fun getNotificationsStatus(): Either<Failure, NotificationsStatusResponse>

}
