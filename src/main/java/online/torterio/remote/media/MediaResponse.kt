/*
 * Parcelable Gson model of one media item with its id, URL, type and optional base64 and URL
 * previews.
 */
package online.torterio.remote.media

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class MediaResponse(
    @field:SerializedName("id") val id: Long?,
    @field:SerializedName("url") val url: String?,
    @field:SerializedName("type") val type: String?,
    @field:SerializedName("previewBase64") val previewBase64: String? = null,
    @field:SerializedName("previewUrls") val previews: PreviewResponse? = null
) : Parcelable {
    /**
     * Exact, case-sensitive check, so a null type or "video" gives false.
     */
    val isVideo get() = type == "Video"
}
