/*
 * Serves tokens and the signed-in state from the shared preferences manager and writes tokens back
 * through it. Each method wraps its result in Either.Right, so callers never get a Left from this
 * class. Logout and clearing all data take the same path.
 */
package online.torterio.data.auth

import javax.inject.Inject
import online.torterio.data.SharedPrefsManager
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.remote.auth.TokensResponse

internal class AuthCache
@Inject
constructor(private val prefsManager: SharedPrefsManager) : IAuthCache {

    override fun getAccessToken(): Either<Failure, String> = Either.Right(prefsManager.accessToken)

    override fun getRefreshToken(): Either<Failure, String> = Either.Right(prefsManager.refreshToken)

    override fun saveTokens(tokensResponse: TokensResponse): Either<Failure, None> {
        prefsManager.saveTokens(
            tokensResponse
        )
        return Either.Right(None())
    }

    // Logout calls this as well, so any change here also changes what signing out removes.
    override fun clearAllData(): Either<Failure, None> {
        prefsManager.clearData()
        return Either.Right(None())
    }

    override fun logout(): Either<Failure, None> = clearAllData()

    // The result is true when the preferences manager reports a stored token.
    override fun checkAuth(): Either<Failure, Boolean> = Either.Right(prefsManager.containsToken())
}
