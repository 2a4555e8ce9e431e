package online.torterio.remote.challenges

import online.torterio.remote.base.BaseResponse
import online.torterio.remote.challenges.attributes.AttributePart
import online.torterio.remote.challenges.rubrics.RubricResponse
import online.torterio.remote.media.ImageResponse
import online.torterio.remote.skills.SkillPartV1
import online.torterio.remote.users.ChallengeAuthorResponse
import com.google.gson.annotations.SerializedName

/**
 * One challenge of a challenge list; every field is nullable, as in ChallengeDetailsResponse.
 */
data class ChallengeResponse(
    @SerializedName("id") val id: Long?,
    @SerializedName("name") val name: String?,
    @SerializedName("image") val image: ImageResponse?,
    @SerializedName("skills") val skills: List<SkillPartV1>?,
    @SerializedName("difficulty") val difficulty: String?,
    @SerializedName("difficultyName") val difficultyName: String?,
    @SerializedName("experience") val experience: Int?,
    @SerializedName("rubrics") val rubrics: List<RubricResponse>?,
    @SerializedName("likesCount") val likesCount: Int?,
    @SerializedName("ageLimit") val ageLimit: Int?,
    @SerializedName("liked") val isFavorite: Boolean?,
    @SerializedName("necessary") val necessary: String?,
    @SerializedName("speed") val speed: String?,
    @SerializedName("attributes") val attributes: List<AttributePart>?,
    @SerializedName("author") val author: ChallengeAuthorResponse?,
    @SerializedName("challengeState") val challengeState: String?,
    @SerializedName("isCompleted") val isCompleted: Boolean?
) : BaseResponse()
