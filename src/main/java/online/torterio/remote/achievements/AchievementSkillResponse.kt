package online.torterio.remote.achievements

import online.torterio.remote.media.ImageResponse
import com.google.gson.annotations.SerializedName

/**
 * The skill of an achievement level.
 */
data class AchievementSkillResponse(
    @SerializedName("id") val id: Long?,
    @SerializedName("name") val name: String?,
    @SerializedName("image") val image: ImageResponse?
)
