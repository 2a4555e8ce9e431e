package online.torterio.remote.projects.comments

import com.google.gson.annotations.SerializedName

/**
 * A new comment; parentId is the comment it answers, null for a top-level comment.
 */
data class AddCommentRequest(
        @SerializedName("text") val text: String,
        @SerializedName("parentId") val parentId: Long?
)
