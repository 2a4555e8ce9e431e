/*
 * Parcelable Gson model of an image's file details, dimensions, URL and previews, so it can be
 * passed in Android Bundles and Intents. Every field defaults to null, and previews nests a
 * PreviewResponse of sized preview URLs.
 */
package online.torterio.remote.media

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import online.torterio.remote.base.BaseResponse

import com.google.gson.annotations.SerializedName

@Parcelize
open class ImageResponse constructor(
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("fileId") val fileId: String? = null,
    @field:SerializedName("fileName") val fileName: String? = null,
    @field:SerializedName("fileSize") val fileSize: Int? = null,
    @field:SerializedName("width") val width: Int? = null,
    @field:SerializedName("height") val height: Int? = null,
    @field:SerializedName("format") val format: String? = null,
    @field:SerializedName("url") val url: String? = null,
    @field:SerializedName("previewBase64") val previewBase64: String? = null,
    @field:SerializedName("previewUrls") val previews: PreviewResponse? = null,
    @field:SerializedName("code") val code: String? = null
) : BaseResponse(), Parcelable {
    /**
     * Null-safe, case-sensitive match: a null code or "Expert" gives false, and only exactly
     * "expert" gives true.
     */
    val isExpert: Boolean get() = code.equals("expert")
}
