package online.torterio.remote.skills

import online.torterio.remote.base.BaseResponse
import online.torterio.remote.challenges.rubrics.RubricPart
import online.torterio.remote.media.ImageResponse
import com.google.gson.annotations.SerializedName as b_2

/**
 * Response for one skill type; every field is nullable, so callers must handle any key being
 * absent.
 */
data class SkillTypeResponse (
    @b_2("id")
    val id: Long?,
    @b_2("name")
    val name: String?,
    @b_2("image")
    val image: ImageResponse?,
    @b_2("challengeCount")
    val challengeCount: Int?,
    @b_2("rubrics")
    val rubrics: List<RubricPart>?
): BaseResponse()
