/*
 * Declares the Retrofit endpoints for sign-in, token refresh, registration, password reset and
 * organization settings. Each method only builds a Call, which the caller must execute or enqueue
 * to send the request and get the parsed body. The three token methods post form fields to one
 * shared endpoint and differ only in which fields they send. The remaining calls are plain GETs or
 * send a request object as the body.
 */
package api

import online.torterio.remote.auth.ConfirmForgotPasswordRequest
import online.torterio.remote.auth.ConfirmForgotPasswordResponse
import online.torterio.remote.auth.ConfirmSmsCodeRequest
import online.torterio.remote.auth.ForgotPasswordRequest
import online.torterio.remote.auth.RegisterRequest
import online.torterio.remote.auth.RegisterResponse
import online.torterio.remote.auth.RegisterValidationRequest
import online.torterio.remote.auth.SendSmsCodeRequest
import online.torterio.remote.auth.TokensResponse
import online.torterio.remote.base.BaseResponse
import online.torterio.remote.social.SocialRegisterRequest
import online.torterio.remote.systemFeature.DocumentsResponse
import online.torterio.remote.systemFeature.OrganizationModuleOptionsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface AuthApi {

    @GET("api/v1/organization/module/option")
    fun getOrganizationModuleOptions(): Call<OrganizationModuleOptionsResponse>

    @FormUrlEncoded
    @POST("connect/token")
    fun loginWithPassword(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("client_id") clientId: String,
        @Field("scope") scope: String,
        @Field("grant_type") grantType: String
    ): Call<TokensResponse>

    @FormUrlEncoded
    @POST("connect/token")
    fun loginWithProvider(
        @Field("provider") provider: String,
        @Field("token") token: String,
        @Field("client_id") clientId: String,
        @Field("grant_type") grantType: String
    ): Call<TokensResponse>

    /**
     * Sends the refresh token together with the client secret to get a new TokensResponse from the
     * same endpoint used for sign-in.
     */
    @FormUrlEncoded
    @POST("connect/token")
    fun refreshToken(
        @Field("client_id") clientId: String,
        @Field("grant_type") grantType: String,
        @Field("client_secret") clientSecret: String,
        @Field("refresh_token") refreshToken: String

    ): Call<TokensResponse>


    @GET("api/v1/organization/document")
    fun getDocuments(): Call<DocumentsResponse>

    @POST("api/v1/identity/registration/validation")
    fun validateRegistration(
        @Body registerValidationRequest: RegisterValidationRequest
    ): Call<BaseResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL. Paths without it, such as the validation call above, resolve relative to the
     * base URL.
     */
    @POST("/api/v1/identity/registration/confirm-code/send")
    fun sendRegistrationSmsCode(@Body sendSmsCodeRequest: SendSmsCodeRequest): Call<BaseResponse>

    @POST("/api/v1/identity/registration/confirm")
    fun confirmRegistration(@Body confirmSmsCodeRequest: ConfirmSmsCodeRequest): Call<TokensResponse>

    @POST("/api/v1/identity/registration")
    fun register(@Body registerRequest: RegisterRequest): Call<RegisterResponse>

    @POST("api/v1/identity/social/user")
    fun registerSocialUser(@Body socialRegisterRequest: SocialRegisterRequest): Call<TokensResponse>

    @PUT("api/v2/identity/reset-password")
    fun resetPassword(@Body forgotPasswordRequest: ForgotPasswordRequest): Call<BaseResponse>

    @PUT("/api/v2/identity/reset-password/confirm")
    fun confirmResetPassword(@Body confirmForgotPasswordRequest: ConfirmForgotPasswordRequest): Call<ConfirmForgotPasswordResponse>
}
