/*
 * Implements the auth repository by forwarding each call to the remote service or the local cache
 * and returning its Either result. Calls that yield a TokensResponse (social register, login,
 * social login, email or SMS confirmation, refresh) hand the tokens to cache.saveTokens through
 * onNext, so getAccessToken and refreshTokens later read whatever the last of them stored. Logout
 * and checkAuth also drive the Intercom client.
 */
package online.torterio.domain.auth

import io.intercom.android.sdk.Intercom
import online.torterio.data.auth.IAuthCache
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.domain.base.type.flatMap
import online.torterio.domain.base.type.onNext
import online.torterio.remote.auth.IAuthRemote
import online.torterio.remote.auth.RegisterResponse
import online.torterio.remote.auth.TokensResponse
import online.torterio.remote.base.BaseResponse
import online.torterio.remote.social.SocialRegisterRequest

class AuthRepository constructor(private val remote: IAuthRemote, private val cache: IAuthCache) : IAuthRepository {

    /**
     * Forwards every field to remote unchanged and caches nothing, since the response is a
     * RegisterResponse rather than tokens; email, phone and sessionId may be null.
     */
    override fun register(
            email: String?,
            phone: String?,
            nickname: String,
            birthdayYear: Int,
            gender: String,
            password: String,
            sessionId: String?
    ): Either<Failure, RegisterResponse> {
        return remote.register(
                email = email,
                phone = phone,
                nickname = nickname,
                birthdayYear = birthdayYear,
                gender = gender,
                password = password,
                sessionId = sessionId
        )
    }

    override fun socialRegister(socialRegisterRequest: SocialRegisterRequest): Either<Failure, TokensResponse> = remote.socialRegister(socialRegisterRequest)
            .onNext { cache.saveTokens(it) }

    override fun login(email: String, password: String): Either<Failure, TokensResponse> = remote.login(email, password)
            .onNext { cache.saveTokens(it) }

    override fun loginBySocial(provider: String, token: String): Either<Failure, TokensResponse> = remote.loginBySocial(provider, token)
            .onNext { cache.saveTokens(it) }

    override fun confirmEmail(userId: String, code: String): Either<Failure, TokensResponse> = remote.confirmEmail(userId, code)
            .onNext { cache.saveTokens(it) }

    override fun clearAllData(): Either<Failure, None> = cache.clearAllData()


    /**
     * Logs the user out of Intercom before the cache logout, and only the cache result is
     * returned.
     */
    override fun logout(): Either<Failure, None> {
        Intercom.client().logout()
        return cache.logout()
    }

    override fun forgotPassword(email: String): Either<Failure, None> = remote.forgotPassword(email)

    override fun getAccessToken(): Either<Failure, String> = cache.getAccessToken()

    /**
     * Reads the stored refresh token, passes it to remote.refreshToken through flatMap, then saves
     * the new pair; a Failure from the cache read becomes the result.
     */
    override fun refreshTokens(): Either<Failure, TokensResponse> = cache.getRefreshToken().flatMap {
        remote.refreshToken(it)
    }.onNext { cache.saveTokens(it) }

    /**
     * When the cache reports no session, Intercom is told to track an anonymous user; the Boolean
     * itself is returned unchanged.
     */
    override fun checkAuth(): Either<Failure, Boolean> = cache.checkAuth().onNext { isAuthenticated -> if (!isAuthenticated) Intercom.client().registerUnidentifiedUser() }

    override fun validateNickname(nickname: String): Either<Failure, None> {
        return remote.validateNickname(nickname)
    }

    override fun confirmSmsCode(sessionId: String, phone: String, code: String): Either<Failure, TokensResponse> {
        return remote.confirmSmsCode(sessionId, phone, code).onNext { cache.saveTokens(it) }
    }

    override fun sendSmsCode(sessionId: String, phone: String): Either<Failure, BaseResponse> {
        return remote.sendSmsCode(sessionId, phone)
    }

}
