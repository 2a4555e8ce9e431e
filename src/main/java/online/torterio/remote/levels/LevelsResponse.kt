package online.torterio.remote.levels

import online.torterio.remote.base.BaseResponse

import zd.b_2

data class LevelsResponse(
    @field:b_2("list") val levels: List<Any>?
) : BaseResponse()
