/*
 * Holds one achievement entry as Gson reads it from JSON. Each SerializedName matches its property
 * name.
 */
package online.torterio.remote.achievements

import com.google.gson.annotations.SerializedName

/**
 * Only the skill id and name are nullable, and the skill level values arrive as strings rather
 * than numbers.
 */
data class AchievementResponseV1(
    @SerializedName("skillId") val skillId: String?,
    @SerializedName("skillName") val skillName: String?,
    @SerializedName("skillLevel") val skillLevel: String,
    @SerializedName("skillLevelDelta") val skillLevelDelta: String,
    @SerializedName("skillLevelExperience") val skillLevelExperience: String,
    @SerializedName("achievementId") val achievementId: Int,
    @SerializedName("achievementName") val achievementName: String,
    @SerializedName("achievementIcon") val achievementIcon: String
)
