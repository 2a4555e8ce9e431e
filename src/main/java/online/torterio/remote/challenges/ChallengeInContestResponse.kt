package online.torterio.remote.challenges

import online.torterio.remote.base.BaseResponse
import online.torterio.remote.challenges.attributes.AttributePart
import online.torterio.remote.media.ImageResponse
import online.torterio.remote.skills.SkillPartV1
import com.google.gson.annotations.SerializedName

/**
 * A challenge of an event (contest or festival).
 */
data class ChallengeInContestResponse(
    @SerializedName("id") val id: Long?,
    @SerializedName("name") val name: String?,
    @SerializedName("image") val image: ImageResponse?,
    @SerializedName("skills") val skills: List<SkillPartV1>?,
    @SerializedName("difficulty") val difficulty: String?,
    @SerializedName("difficultyName") val difficultyName: String?,
    @SerializedName("speed") val speed: String?,
    @SerializedName("speedName") val speedName: String?,
    @SerializedName("experience") val experience: Int?,
    @SerializedName("attributes") val attributes: List<AttributePart>?,
    @SerializedName("challengeState") val challengeState: String?,
    @SerializedName("isCompleted") val isCompleted: Boolean?
) : BaseResponse()
