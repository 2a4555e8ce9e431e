/*
 * Asks the repository to send an SMS code for a phone number within a session, and returns the raw
 * BaseResponse or a Failure.
 */
package online.torterio.domain.auth

import javax.inject.Inject
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.remote.base.BaseResponse

class SendSmsCodeUseCase @Inject constructor(
    private val authRepository: IAuthRepository
) : UseCase<BaseResponse, SendSmsCodeUseCase.Params>() {
    override suspend fun run(params: Params): Either<Failure, BaseResponse> {
        // Arguments are positional, so their order must match the interface: sessionId first, then
        // phone.
        return authRepository.sendSmsCode(params.sessionId, params.phone)
    }

    data class Params(
        val sessionId: String,
        val phone: String
    )
}
