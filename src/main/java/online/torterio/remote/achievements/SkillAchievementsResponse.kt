package online.torterio.remote.achievements

import com.google.gson.annotations.SerializedName

/**
 * The achievements of one skill.
 */
data class SkillAchievementsResponse(
    @SerializedName("skillName") val skillName: String?,
    @SerializedName("achievements") val achievements: List<SkillAchievementResponse>?
)
