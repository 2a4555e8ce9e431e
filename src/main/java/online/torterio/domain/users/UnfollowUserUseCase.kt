/*
 * Unfollows a user: run passes Params.id to the users repository and returns its result, a failure
 * or None on success.
 */
package online.torterio.domain.users

import javax.inject.Inject

import online.torterio.domain.base.type.None
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure

class UnfollowUserUseCase @Inject constructor(
        private val repository: IUsersRepository
) : UseCase<None, UnfollowUserUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, None> {
        return repository.unfollowUser(params.id)
    }

    data class Params(val id: String)
}
