/*
 * Represents an author in the nested JSON shape, where the nickname key fills the name property
 * and the avatar and progress are objects. Its secondary constructor rebuilds this shape from the
 * flat AuthorResponse, the reverse of AuthorResponse's own secondary constructor.
 */
package online.torterio.remote.users

import online.torterio.remote.base.BaseResponse
import online.torterio.remote.media.ImageResponse
import com.google.gson.annotations.SerializedName

class ChallengeAuthorResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("nickname") val name: String?,
    @SerializedName("avatar") val avatar: ImageResponse?,
    @SerializedName("progress") val progress: ProgressResponse?,
    @SerializedName("isFollowed") val isFollowed: Boolean?,
    @SerializedName("isGuru") val isGuru: Boolean?
): BaseResponse() {
    /**
     * Always creates ImageResponse and ProgressResponse wrappers, even when the flat url, level
     * and experience are null. A round trip that starts from a null avatar or progress therefore
     * comes back as non-null wrappers around null values.
     */
    constructor(author: AuthorResponse): this(
        id = author.id,
        name = author.name,
        avatar = ImageResponse(url = author.avatar),
        progress = ProgressResponse(level = author.level, experience = author.experience),
        isFollowed = author.isFollowed,
        isGuru = author.isGuru
    )

    override fun toString(): String {
        return "ChallengeAuthorResponse(id=$id, name=$name, avatar=$avatar, progress=$progress, isFollowed=$isFollowed, isGuru=$isGuru)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChallengeAuthorResponse) return false

        if (id != other.id) return false
        if (name != other.name) return false
        // Comparing avatar and progress relies on how ImageResponse and ProgressResponse define
        // their own equality.
        if (avatar != other.avatar) return false
        if (progress != other.progress) return false
        if (isFollowed != other.isFollowed) return false
        if (isGuru != other.isGuru) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + (progress?.hashCode() ?: 0)
        result = 31 * result + (isFollowed?.hashCode() ?: 0)
        result = 31 * result + (isGuru?.hashCode() ?: 0)
        return result
    }
}
