package online.torterio.remote.skills

import online.torterio.remote.base.BaseResponse
import online.torterio.remote.challenges.rubrics.RubricPart
import online.torterio.remote.common.ProgressResponse
import online.torterio.remote.media.ImageResponse
import com.google.gson.annotations.SerializedName as b_2

/**
 * Details of one skill type, with the current user's progress in it.
 */
data class SkillTypeDetailsResponse(
    @b_2("id") val id: Long,
    @b_2("name") val name: String,
    @b_2("icon") val icon: String?,
    @b_2("image") val image: ImageResponse?,
    @b_2("description") val description: String?,
    @b_2("descriptionHTML") val descriptionHTML: String?,
    @b_2("currentExperience") val currentExperience: Int,
    @b_2("totalExperience") val totalExperience: Int,
    @b_2("challengeCount") val challengeCount: Int,
    @b_2("rubrics") val rubrics: List<RubricPart>?,
    @b_2("progress") val progress: ProgressResponse?,
    @b_2("state") val state: String?,
    @b_2("stateName") val stateName: String?
) : BaseResponse()
