/*
 * Follows a user: run passes the params' FollowingEntity to the injected repository and returns
 * its Either unchanged, with None on success.
 */
package online.torterio.domain.users

import javax.inject.Inject

import online.torterio.data.users.FollowingEntity
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None

class FollowUserUseCase @Inject constructor(
        private val repository: IUsersRepository
) : UseCase<None, FollowUserUseCase.Params>() {

    /**
     * The result is not mapped, so any Failure from the repository goes straight back to the
     * caller.
     */
    override suspend fun run(params: Params): Either<Failure, None> {
        return repository.followUser(params.followingEntity)
    }

    data class Params(val followingEntity: FollowingEntity)
}
