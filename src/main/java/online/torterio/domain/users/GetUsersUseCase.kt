/*
 * Fetches one page of users that match a nickname by passing both params to the repository and
 * returning its Either of a UserEntity list or a Failure.
 */
package online.torterio.domain.users

import javax.inject.Inject

import online.torterio.data.users.UserEntity
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure

class GetUsersUseCase @Inject constructor(
        private val repository: IUsersRepository
) : UseCase<List<UserEntity>, GetUsersUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, List<UserEntity>> {
        return repository.getUsers(params.nickname, params.page)
    }

    /**
     * The page is forwarded as given, with no range check here.
     */
    data class Params(val nickname: String, val page: Int)
}
