/*
 * Holds authentication data locally: it reads and saves tokens, clears stored data and reports
 * whether the user is signed in. Each call returns an Either, where Left carries a Failure.
 */
package online.torterio.data.auth

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.remote.auth.TokensResponse

interface IAuthCache {
    fun getAccessToken(): Either<Failure, String>
    fun getRefreshToken(): Either<Failure, String>
    fun saveTokens(tokensResponse: TokensResponse): Either<Failure, None>
    fun clearAllData(): Either<Failure, None>
    fun logout(): Either<Failure, None>
    fun checkAuth(): Either<Failure, Boolean>
}
