package online.torterio.remote.achievements

import com.google.gson.annotations.SerializedName

/**
 * One achievement of a skill: the level it is given for and whether the user received it.
 */
data class SkillAchievementResponse(
    @SerializedName("name") val name: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("level") val level: Int,
    @SerializedName("isReceived") val isReceived: Boolean
)
