package online.torterio.remote.achievements

import com.google.gson.annotations.SerializedName

/**
 * A user who received an achievement.
 */
data class ReceiverInListResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("avatarUrl") val avatarUrl: String?
)
