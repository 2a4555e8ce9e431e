/*
 * Gson model for one round TV entry, carrying project, author and preview data.
 */
package online.torterio.remote.roundTv

import com.google.gson.annotations.SerializedName
import online.torterio.remote.base.BaseResponse
import online.torterio.remote.media.PreviewResponse

/**
 * The JSON key projectPreviewImageUrls fills previews; avatar, image, base64 preview and previews
 * are nullable, while ids, names and isLiked are declared non-null.
 */
data class RoundTvResponse(
        @SerializedName("projectId") val projectId: Long,
        @SerializedName("projectName") val projectName: String,
        @SerializedName("userId") val userId: String,
        @SerializedName("userName") val userName: String,
        @SerializedName("userAvatarUrl") val userAvatarUrl: String?,
        @SerializedName("projectImageUrl") val projectImageUrl: String?,
        @SerializedName("previewBase64") val previewBase64: String?,
        @SerializedName("projectPreviewImageUrls") val previews: PreviewResponse?,
        @SerializedName("isLiked") val isLiked: Boolean
): BaseResponse()
