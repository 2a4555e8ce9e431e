/*
 * Gson-mapped token response in which all five fields are nullable and read from snake_case keys.
 * Only the access and refresh tokens can be read from outside the class.
 */
package online.torterio.remote.auth

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

class TokensResponse(
    @field:SerializedName("access_token")
    val accessToken: String?,
    @field:SerializedName("expires_in")
    private val expiresIn: Long?,
    @field:SerializedName("token_type")
    private val tokenType: String?,
    @field:SerializedName("refresh_token")
    val refreshToken: String?,
    @field:SerializedName("scope")
    private val scope: String?
) : BaseResponse()
