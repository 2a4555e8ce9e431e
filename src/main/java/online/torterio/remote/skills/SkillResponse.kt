package online.torterio.remote.skills

import online.torterio.remote.base.BaseResponse
import online.torterio.remote.challenges.rubrics.RubricPart
import online.torterio.remote.media.ImageResponse
import com.google.gson.annotations.SerializedName as b_2

/**
 * A user's skill with the experience gathered in it.
 */
data class SkillResponse(
    @b_2("id") val skillTypeId: Long?,
    @b_2("name") val name: String?,
    @b_2("image") val image: ImageResponse?,
    @b_2("description") val description: String?,
    @b_2("currentExperience") val currentExperience: Int,
    @b_2("totalExperience") val totalExperience: Int,
    @b_2("rubrics") val rubrics: List<RubricPart>?,
    @b_2("skillLevel") val skillLevel: Int,
    @b_2("skillLevelDelta") val skillLevelDelta: Int
) : BaseResponse()
