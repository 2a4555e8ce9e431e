package online.torterio.remote.media

import online.torterio.remote.base.BaseResponse

import com.google.gson.annotations.SerializedName as b_2

data class SendFileResponse constructor(
    @field:b_2("id") val id: String?,
    @field:b_2("url") val url: String?
) : BaseResponse()
