/*
 * Fetches the users one user follows: run passes Params.id to the users repository and returns its
 * Either, a failure or the following entities, without changes.
 */
package online.torterio.domain.users

import javax.inject.Inject

import online.torterio.data.users.FollowingEntity
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure

class GetUserFollowingsUseCase @Inject constructor(
        private val repository: IUsersRepository
) : UseCase<List<FollowingEntity>, GetUserFollowingsUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, List<FollowingEntity>> {
        return repository.getUserFollowings(params.id)
    }

    data class Params(val id: String)
}
