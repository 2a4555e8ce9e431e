package online.torterio.remote.achievements

import com.google.gson.annotations.SerializedName

/**
 * A user who received an achievement.
 */
data class ReceiverInListResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("avatarUrl") val avatarUrl: String?,
    // Whether the current user follows this receiver: the row then offers unfollow instead of follow.
    @SerializedName("isFollowed") val selected: Boolean? = null,
    // Guru receivers show the icon beside their name.
    @SerializedName("isGuru") val iconVisible: Boolean? = null
) {
    /** The row's text: the receiver's name. */
    val status: String? get() = name

    /** Set by the receivers screen on the current user's own row, which offers no follow action. */
    @JvmField
    var hideActions: Boolean = false
}
