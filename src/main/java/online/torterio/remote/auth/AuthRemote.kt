/*
 * Implements the authentication remote by building an AuthService call from each method's
 * arguments and passing it to Request.make, which returns an Either of Failure or the response.
 * The password, social and refresh-token logins add fixed client values and grant types from the
 * companion object. The other calls wrap their arguments in request bodies. The class keeps no
 * state between calls beyond its two injected collaborators.
 */
package online.torterio.remote.auth

import javax.inject.Inject

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.remote.base.BaseResponse
import online.torterio.remote.base.Request
import online.torterio.remote.base.service.AuthService
import online.torterio.remote.social.SocialRegisterRequest

class AuthRemote @Inject constructor(
    private val request: Request,
    private val service: AuthService
) : IAuthRemote {

    /**
     * Client id, secret, scope and grant_type values for the token calls. CLIENT_SECRET is sent
     * only by refreshToken, and SCOPE only by login.
     */
    companion object {
        private const val CLIENT_ID = "YOUR_CLIENT_ID"
        private const val CLIENT_SECRET = "YOUR_CLIENT_SECRET"
        private const val SCOPE = "Krujok.Online.WebAPI offline_access"

        private const val GRANT_TYPE_PASSWORD = "password"
        private const val GRANT_TYPE_REFRESH_TOKEN = "refresh_token"
        private const val GRANT_TYPE_SOCIAL = "cross_auth"
    }

    override fun register(
        email: String?,
        phone: String?,
        nickname: String,
        birthdayYear: Int,
        gender: String,
        password: String,
        sessionId: String?
    ): Either<Failure, RegisterResponse> {
        // The nickname goes into the request's fullName field. The lambda { it } passes the
        // response through unchanged.
        return request.make(service.register(RegisterRequest(
            email = email,
            phone = phone,
            fullName = nickname,
            birthdayYear = birthdayYear,
            gender = gender,
            password = password,
            sessionId = sessionId
        )))
        { it }
    }

    override fun socialRegister(socialRegisterRequest: SocialRegisterRequest): Either<Failure, TokensResponse> {
        return request.make(service.socialRegister(socialRegisterRequest)) { it }
    }

    override fun login(username: String, password: String): Either<Failure, TokensResponse> {
        // Password grant: sends username, password, CLIENT_ID and SCOPE, but no client secret.
        return request.make(service.login(
            username = username,
            password = password,
            client_id = CLIENT_ID,
            scope = SCOPE,
            grant_type = GRANT_TYPE_PASSWORD))
        { it }
    }

    override fun loginBySocial(provider: String, token: String): Either<Failure, TokensResponse> {
        // Sends the provider's token as externalAccessToken under the social grant type, with no
        // scope.
        return request.make(service.loginBySocial(
            provider = provider,
            externalAccessToken = token,
            client_id = CLIENT_ID,
            grant_type = GRANT_TYPE_SOCIAL
        )) { it }
    }

    override fun confirmEmail(userId: String, code: String): Either<Failure, TokensResponse> =
            request.make(service.confirmEmail(ConfirmEmailRequest(userId, code))) { it }


    /**
     * The arguments are positional, so their order must match the parameter order of
     * AuthService.refreshToken.
     */
    override fun refreshToken(refreshToken: String): Either<Failure, TokensResponse> =
        request.make(
                service.refreshToken(
                    CLIENT_ID,
                    GRANT_TYPE_REFRESH_TOKEN,
                    CLIENT_SECRET,
                    refreshToken)
        ) { it }


    /**
     * Calls make with no mapping lambda, so a successful call carries only None.
     */
    override fun forgotPassword(email: String): Either<Failure, None> =
            request.make(service.forgotPassword(ForgotPasswordRequest(email)))


    /**
     * The body is a RegisterRequest built from the nickname alone.
     */
    override fun validateNickname(nickname: String): Either<Failure, None> =
        request.make(service.validateNickname(RegisterRequest(nickname)))

    override fun confirmSmsCode(sessionId: String, phone: String, code: String): Either<Failure, TokensResponse> =
        request.make(service.confirmSmsCode(ConfirmSmsCodeRequest(sessionId, phone, code))) {it}

    override fun sendSmsCode(sessionId: String, phone: String): Either<Failure, BaseResponse> =
        request.make(service.sendSmsCode(SendSmsCodeRequest(sessionId = sessionId, phone = phone))) { it }

}
