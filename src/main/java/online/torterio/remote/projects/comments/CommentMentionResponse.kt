package online.torterio.remote.projects.comments

import com.google.gson.annotations.SerializedName

/**
 * A user mentioned in a comment (or offered when typing a mention).
 */
data class CommentMentionResponse(
        @SerializedName("id") val id: String,
        @SerializedName("nickName") val nickName: String,
        @SerializedName("avatarUrl") val avatarUrl: String?
)
