package online.torterio.remote.profile.avatars

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * An avatar picture the user can choose.
 */
data class AvatarResponse(
        @SerializedName("id") val id: Long,
        @SerializedName("url") val url: String,
        @SerializedName("createdDate") val createdDate: String,
        @SerializedName("modifiedDate") val modifiedDate: String,
        @SerializedName("username") val username: String?,
        @SerializedName("isAdmin") val isAdmin: Boolean
) : BaseResponse()
