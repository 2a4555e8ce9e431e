/*
 * Use case that passes the user id and confirmation code from Params to the repository; on
 * success, the repository caches the returned tokens before the result comes back.
 */
package online.torterio.domain.auth

import javax.inject.Inject
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.remote.auth.TokensResponse

class ConfirmEmailUseCase @Inject constructor(private val authRepository: IAuthRepository) : UseCase<TokensResponse, ConfirmEmailUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, TokensResponse> = authRepository.confirmEmail(params.userId, params.code)

    data class Params(val userId: String, val code: String)

}
