package online.torterio.remote.likes

import online.torterio.remote.base.BaseResponse

import com.google.gson.annotations.SerializedName as b_2

data class LikerResponse(
    @field:b_2("id") val id: String?,
    @field:b_2("userName") val userName: String?,
    @field:b_2("experience") val experience: Int?,
    @field:b_2("avatar") val avatar: String?,
    @field:b_2("isFollowed") val isFollowed: Boolean?,
    @field:b_2("isGuru") val isGuru: Boolean?
) : BaseResponse()
