/*
 * Declares the authentication operations that the use cases in this package call from their
 * suspend run methods. Every method returns an Either with a Failure on one side, and on the other
 * the result or None where only success matters. Phone sign-up uses one sessionId across
 * sendSmsCode, register and confirmSmsCode.
 */
package online.torterio.domain.auth

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.remote.auth.RegisterResponse
import online.torterio.remote.auth.TokensResponse
import online.torterio.remote.base.BaseResponse
import online.torterio.remote.social.SocialRegisterRequest

interface IAuthRepository {
    fun getAccessToken(): Either<Failure, String>
    fun checkAuth(): Either<Failure, Boolean>
    fun login(email: String, password: String): Either<Failure, TokensResponse>
    fun refreshTokens(): Either<Failure, TokensResponse>
    fun logout(): Either<Failure, None>
    fun clearAllData(): Either<Failure, None>
    /**
     * Both email and phone are nullable, so a caller can register by either one; sessionId
     * defaults to null when no SMS session is involved.
     */
    fun register(
        email: String?,
        phone: String?,
        nickname: String,
        birthdayYear: Int,
        gender: String,
        password: String,
        sessionId: String? = null
    ): Either<Failure, RegisterResponse>
    /**
     * Confirming an email answers with tokens, the same type that login returns.
     */
    fun confirmEmail(
            userId: String,
            code: String
    ): Either<Failure, TokensResponse>
    fun confirmSmsCode(
        sessionId: String,
        phone: String,
        code: String
    ): Either<Failure, TokensResponse>
    fun forgotPassword(email: String): Either<Failure, None>
    /**
     * Provider and token are plain strings and are passed through as given by
     * LoginBySocialUseCase.
     */
    fun loginBySocial(provider: String, token: String): Either<Failure, TokensResponse>
    fun validateNickname(nickname: String): Either<Failure, None>
    fun sendSmsCode(sessionId: String, phone: String): Either<Failure, BaseResponse>
    fun socialRegister(socialRegisterRequest: SocialRegisterRequest): Either<Failure, TokensResponse>
}
