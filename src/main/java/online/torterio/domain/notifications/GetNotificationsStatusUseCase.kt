/*
 * Exposes the repository's notifications-status request as a use case with no parameters: run
 * ignores its None argument and returns the repository's Either as it is, so a Failure reaches the
 * caller unchanged.
 */
package online.torterio.domain.notifications

import javax.inject.Inject

import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.remote.notifications.NotificationsStatusResponse

class GetNotificationsStatusUseCase @Inject constructor(private val repository: INotificationsRepository) : UseCase<NotificationsStatusResponse, None>() {

    override suspend fun run(params: None): Either<Failure, NotificationsStatusResponse> = repository.getNotificationsStatus()
}
