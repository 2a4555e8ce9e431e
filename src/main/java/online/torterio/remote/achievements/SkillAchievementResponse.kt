package online.torterio.remote.achievements

import com.google.gson.annotations.SerializedName

/**
 * One achievement of a skill: the level it is given for, whether the user received it, and its card texts.
 */
data class SkillAchievementResponse(
    @SerializedName("name") val name: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("level") val level: Int,
    @SerializedName("isReceived") val isReceived: Boolean,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("isOpen") val isOpen: Boolean = false
)
