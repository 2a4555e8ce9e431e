package online.torterio.remote.profile.avatars

import com.google.gson.annotations.SerializedName

/**
 * Sets the avatar picture found at url.
 */
data class SendAvatarRequest(
        @SerializedName("url") val url: String
)
