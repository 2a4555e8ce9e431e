/*
 * Use case that unpacks Params into the repository's confirmSmsCode call, where the sessionId,
 * phone and code go to the remote check and any returned tokens are saved to the cache.
 */
package online.torterio.domain.auth

import javax.inject.Inject
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.remote.auth.TokensResponse

class ConfirmSmsCodeUseCase @Inject constructor(private val authRepository: IAuthRepository) : UseCase<TokensResponse, ConfirmSmsCodeUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, TokensResponse> = authRepository.confirmSmsCode(params.sessionId, params.phone, params.code)

    data class Params(val sessionId: String, val phone: String, val code: String)
}
