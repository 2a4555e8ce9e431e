package online.torterio.remote.skills

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * A skill that an event's challenges develop.
 */
data class SkillInChallengeResponse(
    @SerializedName("id") val id: Long?,
    @SerializedName("name") val name: String?
) : BaseResponse()
