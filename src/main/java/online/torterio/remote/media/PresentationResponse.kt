/*
 * Gson model of a presentation file's metadata; unlike most models here it is neither Parcelable
 * nor a BaseResponse.
 */
package online.torterio.remote.media

import com.google.gson.annotations.SerializedName

data class PresentationResponse(
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("url") val url: String?,
    @field:SerializedName("fileName") val fileName: String?,
    @field:SerializedName("mimeType") val mimeType: String?,
    @field:SerializedName("fileSize") val fileSize: Long?
)
