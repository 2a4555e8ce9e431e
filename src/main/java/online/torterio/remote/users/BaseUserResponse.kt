/*
 * Maps a user record from JSON, keeping the avatar as a nested ImageResponse and carrying both a
 * top-level experience value and a separate progress object; any key missing from the payload is
 * null.
 */
package online.torterio.remote.users

import online.torterio.remote.base.BaseResponse
import online.torterio.remote.media.ImageResponse
import com.google.gson.annotations.SerializedName

class BaseUserResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("avatar") val avatar: ImageResponse?,

    @SerializedName("experience") val experience: Int?,
    @SerializedName("isFollowed") val isFollowed: Boolean?,
    @SerializedName("isGuru") val isGuru: Boolean?,

    @SerializedName("progress") val progress: ProgressResponse?
): BaseResponse()
