package online.torterio.remote.users

import online.torterio.remote.base.BaseResponse
import online.torterio.remote.media.ImageResponse
import com.google.gson.annotations.SerializedName as b_2

/**
 * Followed or following user entry with nested avatar and progress objects.
 */
class FollowResponse(
    @b_2("id") val id: String?,
    @b_2("nickname") val nickname: String?,
    @b_2("avatar") val avatar: ImageResponse?,
    @b_2("progress") val progress: ProgressResponse?,
    @b_2("isFollowed") val isFollowed: Boolean?,
    @b_2("isGuru") val isGuru: Boolean?
): BaseResponse() {
    override fun toString(): String {
        return "FollowResponse(id=$id, nickname=$nickname, avatar=$avatar, progress=$progress, isFollowed=$isFollowed, isGuru=$isGuru)"
    }

    /**
     * Field-by-field equality, with nested objects compared through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FollowResponse) return false

        if (id != other.id) return false
        if (nickname != other.nickname) return false
        if (avatar != other.avatar) return false
        if (progress != other.progress) return false
        if (isFollowed != other.isFollowed) return false
        if (isGuru != other.isGuru) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + (progress?.hashCode() ?: 0)
        result = 31 * result + (isFollowed?.hashCode() ?: 0)
        result = 31 * result + (isGuru?.hashCode() ?: 0)
        return result
    }


}
