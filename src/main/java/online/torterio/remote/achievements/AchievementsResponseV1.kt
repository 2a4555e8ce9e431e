package online.torterio.remote.achievements

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The achievements the user got since the last visit.
 */
data class AchievementsResponseV1(
    @SerializedName("achievements") val achievements: List<AchievementResponseV1>
) : BaseResponse()
