/*
 * Completes a social sign-up by forwarding a ready-built SocialRegisterRequest to the repository,
 * which answers with tokens or a Failure.
 */
package online.torterio.domain.auth

import javax.inject.Inject
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.remote.auth.TokensResponse
import online.torterio.remote.social.SocialRegisterRequest

class SocialRegisterUseCase @Inject constructor(
    private val repository: IAuthRepository
) : UseCase<TokensResponse, SocialRegisterUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, TokensResponse> {
        return repository.socialRegister(params.socialRegisterRequest)
    }

    /**
     * Wraps the request so it fits the single params slot of UseCase; run unwraps it without
     * changing any field.
     */
    data class Params(
        val socialRegisterRequest: SocialRegisterRequest
    )
}
