/*
 * Implements the notifications contract by handing each API service call to the shared Request
 * helper, whose identity mapping keeps the service's response types.
 */
package online.torterio.remote.notifications

import javax.inject.Inject

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.remote.base.Request
import online.torterio.remote.base.service.ApiService

class NotificationsRemote
@Inject constructor(
    private val request: Request,
    private val service: ApiService
) : INotificationsRemote {


    // Paging and sort arguments are forwarded unchanged and in declared order, mirroring the news
    // list request.
    override fun getNotifications(
        searchBy: String?,
        page: Int,
        take: Int,
        search: String?,
        order: String?,
        asc: Boolean?
    ): Either<Failure, NotificationsResponse> =
        request.make(service.getNotifications(searchBy, page, take, search, order, asc)) { it }


    override fun getNotificationsStatus(): Either<Failure, NotificationsStatusResponse> =
        request.make(service.getNotificationsStatus()) { it }


}
