package online.torterio.remote.media

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as b_2

@Parcelize
data class MediaResponse(
    @field:b_2("id") val id: Long?,
    @field:b_2("url") val url: String?,
    @field:b_2("type") val type: String?,
    @field:b_2("previewBase64") val previewBase64: String? = null,
    @field:b_2("previewUrls") val previews: PreviewResponse? = null
) : Parcelable {
    val isVideo get() = type == "Video"
}
