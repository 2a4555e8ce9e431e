/*
 * Loads a single user: run forwards the id in Params to the users repository and returns its
 * Either, a failure or the user entity, unchanged.
 */
package online.torterio.domain.users

import javax.inject.Inject

import online.torterio.data.users.UserEntity
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure

class GetUserUseCase @Inject constructor(
        private val repository: IUsersRepository
) : UseCase<UserEntity, GetUserUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, UserEntity> {
        return repository.getUser(params.id)
    }

    data class Params(val id: String)
}
