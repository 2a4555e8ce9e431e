/*
 * Fetches one user's followers: run hands the id from Params to the users repository and returns
 * its Either, a failure or the follower entities, as is.
 */
package online.torterio.domain.users

import javax.inject.Inject

import online.torterio.data.users.FollowerEntity
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure

class GetUserFollowersUseCase @Inject constructor(
        private val repository: IUsersRepository
) : UseCase<List<FollowerEntity>, GetUserFollowersUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, List<FollowerEntity>> {
        return repository.getUserFollowers(params.id)
    }

    data class Params(val id: String)
}
