package online.torterio.remote.achievements

import com.google.gson.annotations.SerializedName

/**
 * The skill level an achievement is given for.
 */
data class AchievementLevelResponse(
    @SerializedName("value") val value: Int?,
    @SerializedName("skill") val skill: AchievementSkillResponse?
)
