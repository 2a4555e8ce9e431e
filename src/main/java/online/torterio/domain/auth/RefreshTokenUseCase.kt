/*
 * Gets new access and refresh tokens from the repository and passes its TokensResponse or Failure
 * straight back.
 */
package online.torterio.domain.auth

import javax.inject.Inject
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.remote.auth.TokensResponse

class RefreshTokenUseCase @Inject constructor(
    private val authRepository: IAuthRepository
) : UseCase<TokensResponse, None>() {
    /**
     * Takes no input, so the repository is expected to already hold whatever it needs for the
     * refresh.
     */
    override suspend fun run(params: None): Either<Failure, TokensResponse> {
        return authRepository.refreshTokens()
    }
}
