/*
 * Wraps the repository's paged notification query as a use case. The six query options are bundled
 * into Params and forwarded one to one, so the caller gets back the repository's Either of
 * entities or a Failure.
 */
package online.torterio.domain.notifications

import javax.inject.Inject

import online.torterio.data.notifications.NotificationEntity
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure

class GetNotificationsUseCase @Inject constructor(private val repository: INotificationsRepository) : UseCase<List<NotificationEntity>, GetNotificationsUseCase.Params>() {

    /**
     * The defaults ask for the first page of 20 items with no search, ordering or direction. The
     * null fields are forwarded as null, not replaced.
     */
    data class Params(
            val searchBy: String? = null,
            val page: Int = 1,
            val take: Int = 20,
            val search: String? = null,
            val order: String? = null,
            val asc: Boolean? = null
    )

    override suspend fun run(params: Params): Either<Failure, List<NotificationEntity>> {
        /**
         * Named arguments keep each field matched to its parameter: searchBy, search and order are
         * all String?, so a positional mix-up would still compile.
         */
        return repository.getNotifications(
                searchBy = params.searchBy,
                page = params.page,
                take = params.take,
                search = params.search,
                order = params.order,
                asc = params.asc
        )
    }
}
