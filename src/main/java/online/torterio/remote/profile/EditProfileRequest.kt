package online.torterio.remote.profile

import com.google.gson.annotations.SerializedName

/**
 * Profile edit body; null fields are left out of the JSON by Gson.
 */
data class EditProfileRequest(
        @SerializedName("userName") val userName: String?,
        @SerializedName("about") val about: String?,
        @SerializedName("avatarId") val avatarId: Long?
)
