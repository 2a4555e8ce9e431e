/*
 * Builds the Retrofit clients for the app's remote APIs. Every public getter starts from
 * getOkHttpClientBuilder, which sets the timeouts, the logging interceptor and
 * RoundHeadersInterceptor. The getters that take an IAuthRepository then pass through
 * getApiClient, which adds the token layer. getService wraps the finished client in Retrofit with
 * the shared gson and a base URL. Nothing is cached, so each call builds a new OkHttpClient with
 * its own connection pool, and callers that want one instance must keep the result.
 */
package online.torterio.remote.base.service

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor

import api.AuthApi
import api.GeoApi
import online.torterio.BuildConfig
import online.torterio.domain.auth.IAuthRepository
import online.torterio.remote.base.ListTypeAdapter
import online.torterio.remote.challenges.ChallengeInstructionsResponse
import online.torterio.remote.challenges.ChallengesResponse
import online.torterio.remote.challenges.rubrics.RubricsResponse
import online.torterio.remote.levels.LevelsResponse
import online.torterio.remote.likes.LikedProjectsResponse
import online.torterio.remote.likes.LikersResponse
import online.torterio.remote.news.NewsDetailsListResponse
import online.torterio.remote.profile.avatars.AvatarsResponse
import online.torterio.remote.skills.SkillTypesResponse
import online.torterio.remote.skills.SkillsResponse
import online.torterio.remote.users.FollowsResponse

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceFactory {

    /**
     * HTTP header names are case-insensitive, so this lowercase form matches an "Authorization"
     * header.
     */
    const val AUTH_HEADER_NAME = "authorization"
    const val TOKEN_TYPE = "Bearer"

    /**
     * The one setting that points every client at another server (the backend stand-in on
     * 127.0.0.1 for the start and the tests): a system property holding the base URL, read when a
     * client is built, e.g. -Dtorterio.baseUrl=http://127.0.0.1:8080/
     */
    const val BASE_URL_PROPERTY = "torterio.baseUrl"

    /**
     * Seconds, applied separately to connect, read and write, so a call can wait up to 30 s in
     * each phase.
     */
    private const val TIMEOUT = 30L

    /**
     * Every Retrofit instance built here uses this one Gson. Each of the eleven listed response
     * types gets its own ListTypeAdapter, built from that type's class. A response type that is
     * not registered here gets no adapter, and Gson then falls back to its default reflective
     * mapping.
     */
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(AvatarsResponse::class.java, ListTypeAdapter(AvatarsResponse::class.java))
        .registerTypeAdapter(SkillsResponse::class.java, ListTypeAdapter(SkillsResponse::class.java))
        .registerTypeAdapter(SkillTypesResponse::class.java, ListTypeAdapter(SkillTypesResponse::class.java))
        .registerTypeAdapter(ChallengesResponse::class.java, ListTypeAdapter(ChallengesResponse::class.java))
        .registerTypeAdapter(LikersResponse::class.java, ListTypeAdapter(LikersResponse::class.java))
        .registerTypeAdapter(ChallengeInstructionsResponse::class.java, ListTypeAdapter(ChallengeInstructionsResponse::class.java))
        .registerTypeAdapter(FollowsResponse::class.java, ListTypeAdapter(FollowsResponse::class.java))
        .registerTypeAdapter(RubricsResponse::class.java, ListTypeAdapter(RubricsResponse::class.java))
        .registerTypeAdapter(LikedProjectsResponse::class.java, ListTypeAdapter(LikedProjectsResponse::class.java))
        .registerTypeAdapter(LevelsResponse::class.java, ListTypeAdapter(LevelsResponse::class.java))
        .registerTypeAdapter(NewsDetailsListResponse::class.java, ListTypeAdapter(NewsDetailsListResponse::class.java))
        .create()


    /**
     * Uses only the base builder, so these requests carry neither the access-token interceptor nor
     * the authenticator.
     */
    fun getAuthService(context: Context): AuthService {
        return getService(getOkHttpClientBuilder(context).build())
    }

    fun getApiService(context: Context, authRepository: IAuthRepository): ApiService {
        return getService(getApiClient(context, authRepository))
    }

    /**
     * AuthService is the older form of AuthApi, so one client serves both.
     */
    fun getAuthApi(context: Context): AuthApi = getAuthService(context)

    /**
     * The newer API on BuildConfig.BASE_URL, with the same token handling as getApiService.
     */
    fun getApi(context: Context, authRepository: IAuthRepository): api.ApiService =
        getService(getApiClient(context, authRepository), BuildConfig.BASE_URL)

    /**
     * Uses the same token client and BuildConfig.BASE_URL as getApi, and the system property still
     * overrides both.
     */
    fun getGeoApi(context: Context, authRepository: IAuthRepository): GeoApi =
        getService(getApiClient(context, authRepository), BuildConfig.BASE_URL)

    /**
     * OkHttp runs the interceptor on every request but calls the authenticator only after a 401
     * response, to decide on a retry. Interceptors run in the order added, so
     * AccessTokenInterceptor runs after logging and RoundHeadersInterceptor. Limiting protocols to
     * HTTP/1.1 keeps the client off HTTP/2.
     */
    private fun getApiClient(context: Context, authRepository: IAuthRepository): OkHttpClient =
        getOkHttpClientBuilder(context)
            .protocols(listOf(Protocol.HTTP_1_1))
            .authenticator(AccessTokenAuthenticator(authRepository))
            .addInterceptor(AccessTokenInterceptor(authRepository))
            .build()

    /**
     * Making the function inline with a reified T lets T::class.java name the requested interface
     * at each call site. The property, when set, wins over the baseUrl argument, so getAuthService
     * and getApi then reach the same host even though their defaults differ. Retrofit rejects a
     * base URL whose path does not end in a slash.
     */
    private inline fun <reified T> getService(okHttpClient: OkHttpClient, baseUrl: String = "https://api.example/"): T =
        Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create<T>(T::class.java)

    private fun getOkHttpClientBuilder(context: Context): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(getLoggingInterceptor())
            .addInterceptor(RoundHeadersInterceptor(context))
    }

    /**
     * At Level.NONE the interceptor passes requests through without logging anything. If the level
     * is raised, it logs the request as it arrives here, which is before the round-header and
     * token interceptors add their headers.
     */
    private fun getLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }
    }
}
