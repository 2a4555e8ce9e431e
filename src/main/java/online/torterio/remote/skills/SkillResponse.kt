package online.torterio.remote.skills

import online.torterio.remote.base.BaseResponse
import online.torterio.remote.challenges.rubrics.RubricPart
import online.torterio.remote.media.ImageResponse
import com.google.gson.annotations.SerializedName

/**
 * A user's skill with the experience gathered in it.
 */
data class SkillResponse(
    @SerializedName("id") val skillTypeId: Long?,
    @SerializedName("name") val name: String?,
    @SerializedName("image") val image: ImageResponse?,
    @SerializedName("description") val description: String?,
    @SerializedName("currentExperience") val currentExperience: Int,
    @SerializedName("totalExperience") val totalExperience: Int,
    @SerializedName("rubrics") val rubrics: List<RubricPart>?,
    @SerializedName("skillLevel") val skillLevel: Int,
    @SerializedName("skillLevelDelta") val skillLevelDelta: Int
) : BaseResponse()
