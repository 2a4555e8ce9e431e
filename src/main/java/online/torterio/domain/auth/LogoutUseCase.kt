/*
 * Logs the user out by calling the repository's logout and returning its result as is.
 */
package online.torterio.domain.auth

import javax.inject.Inject
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None

class LogoutUseCase @Inject constructor(
    private val authRepository: IAuthRepository
) : UseCase<None, None>() {
    /**
     * Takes None because logout needs no input.
     */
    override suspend fun run(params: None): Either<Failure, None> {
        return authRepository.logout()
    }
}
