package online.torterio.remote.users

import online.torterio.remote.base.BaseResponse
import online.torterio.remote.media.ImageResponse
import com.google.gson.annotations.SerializedName as b_2

/**
 * Author model with a nested avatar and progress; the JSON key nickname fills the property name.
 */
class ChallengeAuthorResponse(
    @b_2("id") val id: String?,
    @b_2("nickname") val name: String?,
    @b_2("avatar") val avatar: ImageResponse?,
    @b_2("progress") val progress: ProgressResponse?,
    @b_2("isFollowed") val isFollowed: Boolean?,
    @b_2("isGuru") val isGuru: Boolean?
): BaseResponse() {
    /**
     * Inverse of the AuthorResponse mapping: always builds non-null avatar and progress wrappers,
     * even when the source fields are null, so a round trip can differ from a response whose
     * avatar or progress was null.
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

    /**
     * Equality relies on ImageResponse and ProgressResponse equality for the nested fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChallengeAuthorResponse) return false

        if (id != other.id) return false
        if (name != other.name) return false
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
