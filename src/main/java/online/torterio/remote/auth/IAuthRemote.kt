/*
 * Declares the remote authentication calls: registration, password and social login, email and SMS
 * confirmation, token refresh, password reset and nickname validation. Each call returns an Either
 * holding a Failure or the result. The calls that return tokens yield TokensResponse, while
 * forgotPassword and validateNickname succeed with None.
 */
package online.torterio.remote.auth

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.remote.base.BaseResponse
import online.torterio.remote.social.SocialRegisterRequest

interface IAuthRemote {

    /**
     * sessionId defaults to null. Kotlin also applies this default to calls made through
     * AuthRemote, whose override cannot declare its own default.
     */
    fun register(
        email: String?, phone: String?, nickname: String,
        birthdayYear: Int, gender: String, password: String, sessionId: String? = null
    ): Either<Failure, RegisterResponse>

    fun socialRegister(socialRegisterRequest: SocialRegisterRequest) : Either<Failure, TokensResponse>

    fun login(username: String, password: String): Either<Failure, TokensResponse>

    fun loginBySocial(provider: String, token: String): Either<Failure, TokensResponse>

    fun confirmEmail(userId: String, code: String): Either<Failure, TokensResponse>

    fun refreshToken(refreshToken: String): Either<Failure, TokensResponse>

    fun forgotPassword(email: String): Either<Failure, None>

    fun validateNickname(nickname: String): Either<Failure, None>

    fun confirmSmsCode(sessionId: String, phone: String, code: String): Either<Failure, TokensResponse>

    fun sendSmsCode(sessionId: String, phone: String): Either<Failure, BaseResponse>
}
