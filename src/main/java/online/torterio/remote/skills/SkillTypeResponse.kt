/*
 * Holds one skill type read by Gson from JSON, with its image, challenge count and rubric parts.
 */
package online.torterio.remote.skills

import online.torterio.remote.base.BaseResponse
import online.torterio.remote.challenges.rubrics.RubricPart
import online.torterio.remote.media.ImageResponse
import com.google.gson.annotations.SerializedName

/**
 * Any field stays null when its key is missing from the JSON.
 */
data class SkillTypeResponse (
    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("image")
    val image: ImageResponse?,
    @SerializedName("challengeCount")
    val challengeCount: Int?,
    @SerializedName("rubrics")
    val rubrics: List<RubricPart>?
): BaseResponse()
