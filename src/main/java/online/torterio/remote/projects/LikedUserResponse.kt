package online.torterio.remote.projects

import com.google.gson.annotations.SerializedName

/**
 * One of the users who liked a project lately.
 */
data class LikedUserResponse(
        @SerializedName("userId") val userId: String?,
        @SerializedName("userName") val userName: String?,
        @SerializedName("userAvatar") val userAvatar: String?
)
