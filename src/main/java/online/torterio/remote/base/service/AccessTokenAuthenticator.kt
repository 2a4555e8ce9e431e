/*
 * Retries requests that failed authentication when OkHttp calls authenticate with the failed
 * response, returning a copy of the request with a new bearer token, or null to give up. Only
 * requests sent with a Bearer authorization header are retried, and only while the repository
 * still holds a token. Refresh runs under a lock on the class object, so concurrent failures wait
 * their turn. A thread that finds the stored token already changed reuses it instead of refreshing
 * again.
 */
package online.torterio.remote.base.service

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import online.torterio.domain.auth.IAuthRepository
import online.torterio.domain.base.type.getOrElse
import online.torterio.domain.base.type.map

class AccessTokenAuthenticator(
    private val authRepository: IAuthRepository
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // Read outside the lock as the baseline; an empty value, which is the getOrElse default,
        // means there is nothing to retry with.
        val accessToken = authRepository.getAccessToken().getOrElse("")

        return if (isRequestWithAccessToken(response) && accessToken.isNotEmpty()) {
            synchronized(AccessTokenAuthenticator::class.java) {
                val newAccessToken = authRepository.getAccessToken().getOrElse("")
                // Access token is refreshed in another thread.
                if (newAccessToken.isNotEmpty()) {
                    // A differing value means another thread refreshed while this one waited; for
                    // example, baseline "a" and re-read "b" retries with "b" without calling
                    // refreshTokens.
                    if (accessToken != newAccessToken) {
                        newRequestWithAccessToken(response.request, newAccessToken)
                    } else {
                        val refreshTokenAccessToken = authRepository
                            .refreshTokens()
                            .map { it.accessToken ?: "" }
                            .getOrElse("")
                        // An empty refreshed token, including a null accessToken mapped to "",
                        // ends the attempt.
                        if (refreshTokenAccessToken.isEmpty()) {
                            return null
                        }
                        newRequestWithAccessToken(response.request, refreshTokenAccessToken)
                    }
                } else {
                    return null
                }
            }
        } else {
            null // Null indicates no attempt to authenticate.
        }
    }

    private fun isRequestWithAccessToken(response: Response): Boolean {
        val header = response.request.header("authorization")
        // OkHttp matches header names case-insensitively, but this prefix check is case-sensitive.
        return header != null && header.startsWith("Bearer")
    }

    /**
     * header replaces any existing authorization value, so the retry carries only the new token.
     */
    private fun newRequestWithAccessToken(request: Request, accessToken: String): Request {
        return request.newBuilder()
            .header("authorization", "Bearer $accessToken")
            .build()
    }
}
