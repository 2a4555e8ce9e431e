package online.torterio.remote.challenges

import online.torterio.remote.base.BaseResponse
import online.torterio.remote.challenges.attributes.AttributePart
import online.torterio.remote.media.ImageResponse
import online.torterio.remote.skills.SkillPartV1
import com.google.gson.annotations.SerializedName as b_2

/**
 * A challenge of an event (contest or festival).
 */
data class ChallengeInContestResponse(
    @b_2("id") val id: Long?,
    @b_2("name") val name: String?,
    @b_2("image") val image: ImageResponse?,
    @b_2("skills") val skills: List<SkillPartV1>?,
    @b_2("difficulty") val difficulty: String?,
    @b_2("difficultyName") val difficultyName: String?,
    @b_2("speed") val speed: String?,
    @b_2("speedName") val speedName: String?,
    @b_2("experience") val experience: Int?,
    @b_2("attributes") val attributes: List<AttributePart>?,
    @b_2("challengeState") val challengeState: String?,
    @b_2("isCompleted") val isCompleted: Boolean?
) : BaseResponse()
