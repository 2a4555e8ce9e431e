/*
 * Gson model holding the liked projects read from the JSON "list" key.
 */
package online.torterio.remote.likes

import online.torterio.remote.base.BaseResponse

import com.google.gson.annotations.SerializedName

data class LikedProjectsResponse constructor(
    @field:SerializedName("list") val projects: List<LikedProjectResponse>?
) : BaseResponse()
