package online.torterio.remote.profile.avatars

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The server sends a bare array; ListTypeAdapter puts it under "list".
 */
data class AvatarsResponse(
        @SerializedName("list") val avatars: List<AvatarResponse>
) : BaseResponse()
