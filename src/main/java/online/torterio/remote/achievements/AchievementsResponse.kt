package online.torterio.remote.achievements

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * A user's achievements.
 */
data class AchievementsResponse(
    @SerializedName("achievements") val achievements: List<AchievementResponse>
) : BaseResponse()
