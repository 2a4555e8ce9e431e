/*
 * Use case that checks a nickname through the auth repository; success carries only None, so
 * callers learn the outcome from whether the Either is Left or Right.
 */
package online.torterio.domain.auth

import javax.inject.Inject
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None

class ValidateNicknameUseCase @Inject constructor(private val authRepository: IAuthRepository) : UseCase<None, ValidateNicknameUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, None> = authRepository.validateNickname(params.nickname)

    data class Params(val nickname: String)

}
