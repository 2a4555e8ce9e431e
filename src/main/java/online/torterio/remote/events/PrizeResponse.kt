/*
 * Gson model for one prize, keeping both the numeric count and a preformatted countFormatted
 * string, plus an optional ImageResponse and a list of AttributePart values.
 */
package online.torterio.remote.events

import online.torterio.remote.base.BaseResponse
import online.torterio.remote.challenges.attributes.AttributePart
import online.torterio.remote.media.ImageResponse
import com.google.gson.annotations.SerializedName

/**
 * Extends BaseResponse even though it also appears nested inside the prizes list of
 * EventDetailsResponse.
 */
data class PrizeResponse(

    @SerializedName("id")
    val id: Long?,

    @SerializedName("count")
    val count: Int?,

    @SerializedName("countFormatted")
    val countFormatted: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("image")
    val image: ImageResponse?,

    @SerializedName("attributes")
    val attributes: List<AttributePart>?

) : BaseResponse()
