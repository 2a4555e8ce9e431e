/*
 * Adds the stored access token as a Bearer authorization header to each outgoing request before
 * passing it down the chain. When the repository yields no token, the request goes out unchanged.
 */
package online.torterio.remote.base.service

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import online.torterio.domain.auth.IAuthRepository
import online.torterio.domain.base.type.getOrElse

class AccessTokenInterceptor(private val authRepository: IAuthRepository) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(newRequestWithAccessToken(chain.request()))
    }

    private fun newRequestWithAccessToken(request: Request): Request {
        val builder = request.newBuilder()
        val accessToken = authRepository.getAccessToken().getOrElse("")
        // Requests sent without the header are later skipped by AccessTokenAuthenticator, which
        // only retries Bearer requests.
        if (accessToken.isEmpty()) {
            return builder.build()
        }
        // addHeader appends, unlike the header call in the authenticator, which replaces.
        return builder
            .addHeader("authorization", "Bearer $accessToken")
            .build()
    }
}
