/*
 * Declares account endpoints as Retrofit methods returning unexecuted Calls that Request.make
 * runs. Both logins post form fields to the same connect/token path and differ only in the fields
 * sent; the other methods send a JSON body through Gson.
 */
package online.torterio.remote.base.service

import api.AuthApi
import online.torterio.remote.auth.ConfirmEmailRequest
import online.torterio.remote.auth.ConfirmSmsCodeRequest
import online.torterio.remote.auth.ForgotPasswordRequest
import online.torterio.remote.auth.RegisterRequest
import online.torterio.remote.auth.SendSmsCodeRequest
import online.torterio.remote.auth.TokensResponse
import online.torterio.remote.base.BaseResponse
import online.torterio.remote.social.SocialRegisterRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * The calls that need no access token, under the names AuthRemote uses; AuthApi, its later
 * version, holds the same endpoints (register and refreshToken are its own).
 */
interface AuthService : AuthApi {

    /**
     * Field names are the wire names, hence the snake_case parameters; client_id, scope and
     * grant_type come from the caller rather than being fixed here.
     */
    @FormUrlEncoded
    @POST("connect/token")
    fun login(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("client_id") client_id: String,
        @Field("scope") scope: String,
        @Field("grant_type") grant_type: String
    ): Call<TokensResponse>

    /**
     * The provider's access token goes out under the form field token, and no scope field is sent.
     */
    @FormUrlEncoded
    @POST("connect/token")
    fun loginBySocial(
        @Field("provider") provider: String,
        @Field("token") externalAccessToken: String,
        @Field("client_id") client_id: String,
        @Field("grant_type") grant_type: String
    ): Call<TokensResponse>

    @POST("api/v1/identity/social/user")
    fun socialRegister(@Body socialRegisterRequest: SocialRegisterRequest): Call<TokensResponse>

    @POST("api/v1/identity/email/confirm")
    fun confirmEmail(@Body confirmEmailRequest: ConfirmEmailRequest): Call<TokensResponse>

    @PUT("api/v2/identity/reset-password")
    fun forgotPassword(@Body forgotPasswordRequest: ForgotPasswordRequest): Call<BaseResponse>

    /**
     * A taken or invalid name comes back as an error code that Request.getFailure maps, e.g.
     * username_already_exist to NicknameAlreadyExists.
     */
    @POST("api/v1/identity/registration/validation")
    fun validateNickname(@Body registerRequest: RegisterRequest): Call<BaseResponse>

    /**
     * A leading slash makes Retrofit resolve this path from the host root, dropping any path part
     * of the base URL, unlike the relative paths above.
     */
    @POST("/api/v1/identity/registration/confirm-code/send")
    fun sendSmsCode(@Body sendSmsCodeRequest: SendSmsCodeRequest): Call<BaseResponse>

    @POST("/api/v1/identity/registration/confirm")
    fun confirmSmsCode(@Body confirmSmsCodeRequest: ConfirmSmsCodeRequest): Call<TokensResponse>
}
