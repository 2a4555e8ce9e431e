package online.torterio.remote.media

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import online.torterio.remote.base.BaseResponse

import com.google.gson.annotations.SerializedName as b_2

@Parcelize
open class ImageResponse constructor(
    @field:b_2("id") val id: String? = null,
    @field:b_2("fileId") val fileId: String? = null,
    @field:b_2("fileName") val fileName: String? = null,
    @field:b_2("fileSize") val fileSize: Int? = null,
    @field:b_2("width") val width: Int? = null,
    @field:b_2("height") val height: Int? = null,
    @field:b_2("format") val format: String? = null,
    @field:b_2("url") val url: String? = null,
    @field:b_2("previewBase64") val previewBase64: String? = null,
    @field:b_2("previewUrls") val previews: PreviewResponse? = null,
    @field:b_2("code") val code: String? = null
) : BaseResponse(), Parcelable {
    val isExpert: Boolean get() = code.equals("expert")
}
