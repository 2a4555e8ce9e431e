package online.torterio.remote.events

import online.torterio.remote.base.BaseResponse
import online.torterio.remote.challenges.attributes.AttributePart
import online.torterio.remote.media.ImageResponse
import com.google.gson.annotations.SerializedName as b_2

data class PrizeResponse(

    @b_2("id")
    val id: Long?,

    @b_2("count")
    val count: Int?,

    @b_2("countFormatted")
    val countFormatted: String?,

    @b_2("name")
    val name: String?,

    @b_2("description")
    val description: String?,

    @b_2("image")
    val image: ImageResponse?,

    @b_2("attributes")
    val attributes: List<AttributePart>?

) : BaseResponse()
