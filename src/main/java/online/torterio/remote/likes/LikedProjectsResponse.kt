package online.torterio.remote.likes

import online.torterio.remote.base.BaseResponse

import com.google.gson.annotations.SerializedName as b_2

data class LikedProjectsResponse constructor(
    @field:b_2("list") val projects: List<LikedProjectResponse>?
) : BaseResponse()
