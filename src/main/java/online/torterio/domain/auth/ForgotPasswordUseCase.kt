/*
 * Starts password recovery by handing the params string to the auth repository and returning its
 * Either result unchanged.
 */
package online.torterio.domain.auth

import javax.inject.Inject
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None

class ForgotPasswordUseCase @Inject constructor(
    private val authRepository: IAuthRepository
) : UseCase<None, String>() {
    /**
     * The string is passed as the email argument; success carries only None.
     */
    override suspend fun run(params: String): Either<Failure, None> {
        return authRepository.forgotPassword(params)
    }
}
