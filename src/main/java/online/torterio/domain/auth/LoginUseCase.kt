/*
 * Use case that logs in by forwarding the email and password from Params to the auth repository;
 * the Either holds a failure or the token response, and UseCase.invoke delivers it on the main
 * context.
 */
package online.torterio.domain.auth

import javax.inject.Inject
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.remote.auth.TokensResponse

class LoginUseCase @Inject constructor(private val authRepository: IAuthRepository) : UseCase<TokensResponse, LoginUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, TokensResponse> = authRepository.login(params.email, params.password)

    data class Params(val email: String, val password: String)

}
