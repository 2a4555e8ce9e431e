package online.torterio.remote.users

import online.torterio.remote.base.BaseResponse
import online.torterio.remote.media.ImageResponse
import com.google.gson.annotations.SerializedName as b_2

/**
 * User summary whose avatar is a nested image object and which carries both a top-level experience
 * and a progress object.
 */
class BaseUserResponse(
    @b_2("id") val id: String?,
    @b_2("nickname") val nickname: String?,
    @b_2("avatar") val avatar: ImageResponse?,

    @b_2("experience") val experience: Int?,
    @b_2("isFollowed") val isFollowed: Boolean?,
    @b_2("isGuru") val isGuru: Boolean?,

    @b_2("progress") val progress: ProgressResponse?
): BaseResponse()
