/*
 * Describes one user entry in a follow list, with the same JSON keys as ChallengeAuthorResponse
 * but exposing the nickname key as nickname. Value semantics come from equals and hashCode over
 * all six fields.
 */
package online.torterio.remote.users

import online.torterio.remote.base.BaseResponse
import online.torterio.remote.media.ImageResponse
import com.google.gson.annotations.SerializedName

class FollowResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("avatar") val avatar: ImageResponse?,
    @SerializedName("progress") val progress: ProgressResponse?,
    @SerializedName("isFollowed") val isFollowed: Boolean?,
    @SerializedName("isGuru") val isGuru: Boolean?
): BaseResponse() {
    override fun toString(): String {
        return "FollowResponse(id=$id, nickname=$nickname, avatar=$avatar, progress=$progress, isFollowed=$isFollowed, isGuru=$isGuru)"
    }

    /**
     * Equality is checked field by field with null matching null, and the nested avatar and
     * progress compare by their own equals.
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
        // Each step multiplies the running hash by 31 and adds the next field's hash, or 0 for
        // null. With every field null each step adds 0, so the result is 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + (progress?.hashCode() ?: 0)
        result = 31 * result + (isFollowed?.hashCode() ?: 0)
        result = 31 * result + (isGuru?.hashCode() ?: 0)
        return result
    }


}
