package online.torterio.remote.achievements

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * All achievements there are, grouped by skill, with what the user received.
 */
data class BankAchievementsResponse(
    @SerializedName("skills") val skills: List<SkillAchievementsResponse>
) : BaseResponse()
