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
import app.http.annotations.a_2
import app.http.annotations.c_2
import app.http.annotations.e_2
import app.http.annotations.f_2
import app.http.annotations.o_2
import app.http.annotations.p_2

/**
 * Declarative HTTP endpoints; each method returns a call object that performs the request when
 * executed.
 */
interface AuthApi {

    @f_2("api/v1/organization/module/option")
    fun getOrganizationModuleOptions(): uu.c_2<OrganizationModuleOptionsResponse>

    /**
     * Form-encoded POST to the token endpoint. The grant type chosen by the caller determines
     * which of these field sets the server expects.
     */
    @e_2
    @o_2("connect/token")
    fun loginWithPassword(
        @c_2("username") username: String,
        @c_2("password") password: String,
        @c_2("client_id") clientId: String,
        @c_2("scope") scope: String,
        @c_2("grant_type") grantType: String
    ): uu.c_2<TokensResponse>

    /**
     * Same token endpoint as password login, but exchanges an external provider token instead of
     * credentials.
     */
    @e_2
    @o_2("connect/token")
    fun loginWithProvider(
        @c_2("provider") provider: String,
        @c_2("token") token: String,
        @c_2("client_id") clientId: String,
        @c_2("grant_type") grantType: String
    ): uu.c_2<TokensResponse>

    /**
     * Refreshing also posts to connect/token and needs the client secret alongside the refresh
     * token.
     */
    @e_2
    @o_2("connect/token")
    fun refreshToken(
        @c_2("client_id") clientId: String,
        @c_2("grant_type") grantType: String,
        @c_2("client_secret") clientSecret: String,
        @c_2("refresh_token") refreshToken: String

    ): uu.c_2<TokensResponse>


    @f_2("api/v1/organization/document")
    fun getDocuments(): uu.c_2<DocumentsResponse>

    /**
     * JSON body endpoints. Paths with a leading slash resolve from the host root, while those
     * without one resolve relative to the base URL, so the two forms can reach different URLs.
     */
    @o_2("api/v1/identity/registration/validation")
    fun validateRegistration(
        @a_2 registerValidationRequest: RegisterValidationRequest
    ): uu.c_2<BaseResponse>

    @o_2("/api/v1/identity/registration/confirm-code/send")
    fun sendRegistrationSmsCode(@a_2 sendSmsCodeRequest: SendSmsCodeRequest): uu.c_2<BaseResponse>

    @o_2("/api/v1/identity/registration/confirm")
    fun confirmRegistration(@a_2 confirmSmsCodeRequest: ConfirmSmsCodeRequest): uu.c_2<TokensResponse>

    @o_2("/api/v1/identity/registration")
    fun register(@a_2 registerRequest: RegisterRequest): uu.c_2<RegisterResponse>

    @o_2("api/v1/identity/social/user")
    fun registerSocialUser(@a_2 socialRegisterRequest: SocialRegisterRequest): uu.c_2<TokensResponse>

    /**
     * Password reset uses PUT on the v2 path, unlike the POST registration calls.
     */
    @p_2("api/v2/identity/reset-password")
    fun resetPassword(@a_2 forgotPasswordRequest: ForgotPasswordRequest): uu.c_2<BaseResponse>

    /**
     * Confirms the reset with the code sent by resetPassword.
     */
    @p_2("/api/v2/identity/reset-password/confirm")
    fun confirmResetPassword(@a_2 confirmForgotPasswordRequest: ConfirmForgotPasswordRequest): uu.c_2<ConfirmForgotPasswordResponse>
}
