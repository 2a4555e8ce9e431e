/*
 * Gson model of a reply carrying just a file id and its url.
 */
package online.torterio.remote.media

import online.torterio.remote.base.BaseResponse

import com.google.gson.annotations.SerializedName

data class SendFileResponse constructor(
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("url") val url: String?
) : BaseResponse()
