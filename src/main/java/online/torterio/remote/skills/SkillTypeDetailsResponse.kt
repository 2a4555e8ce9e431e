package online.torterio.remote.skills

import online.torterio.remote.base.BaseResponse
import online.torterio.remote.challenges.rubrics.RubricPart
import online.torterio.remote.common.ProgressResponse
import online.torterio.remote.media.ImageResponse
import com.google.gson.annotations.SerializedName

/**
 * Details of one skill type, with the current user's progress in it.
 */
data class SkillTypeDetailsResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("icon") val icon: String?,
    @SerializedName("image") val image: ImageResponse?,
    @SerializedName("description") val description: String?,
    @SerializedName("descriptionHTML") val descriptionHTML: String?,
    @SerializedName("currentExperience") val currentExperience: Int,
    @SerializedName("totalExperience") val totalExperience: Int,
    @SerializedName("challengeCount") val challengeCount: Int,
    @SerializedName("rubrics") val rubrics: List<RubricPart>?,
    @SerializedName("progress") val progress: ProgressResponse?,
    @SerializedName("state") val state: String?,
    @SerializedName("stateName") val stateName: String?
) : BaseResponse()
