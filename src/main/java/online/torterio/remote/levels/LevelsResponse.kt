package online.torterio.remote.levels

import online.torterio.remote.base.BaseResponse

import com.google.gson.annotations.SerializedName as b_2

data class LevelsResponse(
    @field:b_2("list") val levels: List<Any>?
) : BaseResponse()
