/*
 * Signs the user in through a social provider: Params bundles the provider name and its token, and
 * run unpacks them into named arguments for the repository.
 */
package online.torterio.domain.auth

import javax.inject.Inject
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.remote.auth.TokensResponse

class LoginBySocialUseCase @Inject constructor(
    private val authRepository: IAuthRepository
) : UseCase<TokensResponse, LoginBySocialUseCase.Params>() {
    override suspend fun run(params: Params): Either<Failure, TokensResponse> {
        return authRepository.loginBySocial(
            provider = params.provider,
            token = params.token
        )
    }

    /**
     * Both fields are required non-null strings, with no defaults.
     */
    data class Params(
        val provider: String,
        val token: String
    )
}
