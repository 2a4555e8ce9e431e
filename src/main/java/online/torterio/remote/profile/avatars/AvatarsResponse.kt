package online.torterio.remote.profile.avatars

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The gen-1 endpoint sends a bare array (ListTypeAdapter puts it under "items"), the v1 one a page with "items".
 */
data class AvatarsResponse(
        @SerializedName("items") val avatars: List<AvatarResponse>
) : BaseResponse()
