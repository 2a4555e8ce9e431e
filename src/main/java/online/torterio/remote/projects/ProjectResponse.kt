/*
 * Holds one project as Gson maps it from JSON, with each property bound to its JSON key by
 * SerializedName. The class extends BaseResponse.
 */
package online.torterio.remote.projects

import com.google.gson.annotations.SerializedName

import online.torterio.remote.base.BaseResponse
import online.torterio.remote.media.PreviewResponse

/**
 * The nullable fields are authorAvatarUrl, backgroundUrl, previews, status and blockReason. The
 * backgroundPreviewUrls key fills previews, and status is nullable even though it has a Kotlin
 * default of 0.
 */
data class ProjectResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("authorId")
    val authorId: String,
    @SerializedName("authorUserName")
    val authorUserName: String,
    @SerializedName("authorAvatarUrl")
    val authorAvatarUrl: String?,
    @SerializedName("backgroundUrl")
    val backgroundUrl: String?,
    @SerializedName("backgroundPreviewUrls")
    val previews: PreviewResponse?,
    @SerializedName("authorExperience")
    val authorExperience: Int,
    @SerializedName("authorLevel")
    val authorLevel: Int,
    @SerializedName("likesCount")
    val likesCount: Int,
    @SerializedName("commentsCount")
    val commentsCount: Int,
    @SerializedName("likedByCurrentUser")
    val likedByCurrentUser: Boolean,
    @SerializedName("createdDate")
    val createdDate: String,
    @SerializedName("challengeId")
    val challengeId: Long,
    @SerializedName("status")
    val status: Int? = 0,
    @SerializedName("timeFromCreated")
    val timeFromCreated: String,
    @SerializedName("isEditable")
    val isEditable: Boolean,
    @SerializedName("blockReason")
    val blockReason: String?
) : BaseResponse()
