package online.torterio.remote.media

import com.google.gson.annotations.SerializedName as b_2

data class PresentationResponse(
    @field:b_2("id") val id: String?,
    @field:b_2("url") val url: String?,
    @field:b_2("fileName") val fileName: String?,
    @field:b_2("mimeType") val mimeType: String?,
    @field:b_2("fileSize") val fileSize: Long?
)
