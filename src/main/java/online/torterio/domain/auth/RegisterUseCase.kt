/*
 * Registers a new account by copying each Params field into the matching named argument of the
 * repository's register and returning its RegisterResponse or Failure.
 */
package online.torterio.domain.auth

import javax.inject.Inject
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.remote.auth.RegisterResponse

class RegisterUseCase @Inject constructor(
    private val authRepository: IAuthRepository
) : UseCase<RegisterResponse, RegisterUseCase.Params>() {
    override suspend fun run(params: Params): Either<Failure, RegisterResponse> {
        // Params.name is passed as nickname, so the two names refer to the same value.
        return authRepository.register(
            email = params.email,
            phone = params.phone,
            nickname = params.name,
            birthdayYear = params.birthdayYear,
            gender = params.gender,
            password = params.password,
            sessionId = params.sessionId
        )
    }

    /**
     * Email, phone and sessionId default to null, so a phone sign-up can leave email unset, or the
     * reverse.
     */
    data class Params(
        val email: String? = null,
        val phone: String? = null,
        val name: String,
        val birthdayYear: Int,
        val gender: String,
        val password: String,
        val sessionId: String? = null
    )
}
