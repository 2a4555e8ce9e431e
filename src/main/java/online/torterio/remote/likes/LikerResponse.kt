/*
 * Gson model of one user who liked something: id, name, experience, avatar and follow and guru
 * flags, each nullable since any JSON key may be missing.
 */
package online.torterio.remote.likes

import online.torterio.remote.base.BaseResponse

import com.google.gson.annotations.SerializedName

data class LikerResponse(
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("userName") val userName: String?,
    @field:SerializedName("experience") val experience: Int?,
    @field:SerializedName("avatar") val avatar: String?,
    @field:SerializedName("isFollowed") val isFollowed: Boolean?,
    @field:SerializedName("isGuru") val isGuru: Boolean?
) : BaseResponse()
