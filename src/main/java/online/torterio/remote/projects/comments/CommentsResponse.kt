package online.torterio.remote.projects.comments

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * A page of a project's comments.
 */
data class CommentsResponse(
        @SerializedName("total") val total: Int?,
        @SerializedName("items") val comments: List<CommentResponse>
) : BaseResponse()
