package online.torterio.remote.likes

import online.torterio.remote.base.BaseResponse

import zd.b_2

data class LikersResponse constructor(
    @field:b_2("list") val likers: List<LikerResponse>?
) : BaseResponse()
