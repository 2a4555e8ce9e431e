/*
 * Gson model wrapping LikerResponse entries read from the JSON "list" key.
 */
package online.torterio.remote.likes

import online.torterio.remote.base.BaseResponse

import com.google.gson.annotations.SerializedName

data class LikersResponse constructor(
    @field:SerializedName("list") val likers: List<LikerResponse>?
) : BaseResponse()
