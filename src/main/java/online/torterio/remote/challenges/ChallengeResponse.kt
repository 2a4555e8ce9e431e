package online.torterio.remote.challenges

import online.torterio.remote.base.BaseResponse
import online.torterio.remote.challenges.attributes.AttributePart
import online.torterio.remote.challenges.rubrics.RubricResponse
import online.torterio.remote.media.ImageResponse
import online.torterio.remote.skills.SkillPartV1
import online.torterio.remote.users.ChallengeAuthorResponse
import com.google.gson.annotations.SerializedName as b_2

/**
 * One challenge of a challenge list; every field is nullable, as in ChallengeDetailsResponse.
 */
data class ChallengeResponse(
    @b_2("id") val id: Long?,
    @b_2("name") val name: String?,
    @b_2("image") val image: ImageResponse?,
    @b_2("skills") val skills: List<SkillPartV1>?,
    @b_2("difficulty") val difficulty: String?,
    @b_2("difficultyName") val difficultyName: String?,
    @b_2("experience") val experience: Int?,
    @b_2("rubrics") val rubrics: List<RubricResponse>?,
    @b_2("likesCount") val likesCount: Int?,
    @b_2("ageLimit") val ageLimit: Int?,
    @b_2("liked") val isFavorite: Boolean?,
    @b_2("necessary") val necessary: String?,
    @b_2("speed") val speed: String?,
    @b_2("attributes") val attributes: List<AttributePart>?,
    @b_2("author") val author: ChallengeAuthorResponse?,
    @b_2("challengeState") val challengeState: String?,
    @b_2("isCompleted") val isCompleted: Boolean?
) : BaseResponse()
