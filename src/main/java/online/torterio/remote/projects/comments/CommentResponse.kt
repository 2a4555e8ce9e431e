package online.torterio.remote.projects.comments

import online.torterio.remote.base.BaseResponse
import online.torterio.remote.users.AuthorResponse
import com.google.gson.annotations.SerializedName

/**
 * One comment of a project, with the users it mentions.
 */
data class CommentResponse(
        @SerializedName("id") val id: Long,
        @SerializedName("text") val text: String,
        @SerializedName("author") val author: AuthorResponse,
        @SerializedName("createdDate") val createdDate: String,
        @SerializedName("likesCount") val likesCount: Int,
        @SerializedName("likedByCurrentUser") val likedByCurrentUser: Boolean,
        @SerializedName("parentId") val parentId: Int?,
        @SerializedName("timeFromCreated") val timeFromCreated: String,
        @SerializedName("mentions") val mentions: List<CommentMentionResponse>?
) : BaseResponse()
