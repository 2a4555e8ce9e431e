package online.torterio.remote.auth

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName as Json

/**
 * Token payload; every field is nullable, so callers must handle a response missing the access or
 * refresh token.
 */
class TokensResponse(
    @field:Json("access_token")
    val accessToken: String?,
    @field:Json("expires_in")
    private val expiresIn: Long?,
    @field:Json("token_type")
    private val tokenType: String?,
    @field:Json("refresh_token")
    val refreshToken: String?,
    @field:Json("scope")
    private val scope: String?
) : BaseResponse()
