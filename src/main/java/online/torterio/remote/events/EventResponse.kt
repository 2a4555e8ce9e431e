/*
 * Gson model for one event as listed by EventsResponse, a lighter shape than EventDetailsResponse:
 * it adds period and address but has no description, promo video, prizes, challenges, skills or
 * nested events. Period and dates are kept as unparsed strings, and every field is nullable.
 */
package online.torterio.remote.events

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class EventResponse(

    @SerializedName("id")
    val id: Long?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("typeName")
    val typeName: String?,

    @SerializedName("state")
    val state: String?,

    @SerializedName("stateName")
    val stateName: String?,

    @SerializedName("period")
    val period: String?,

    @SerializedName("banners")
    val banners: List<BannerResponse>?,

    @SerializedName("beginDate")
    val beginDate: String?,

    @SerializedName("endDate")
    val endDate: String?,

    @SerializedName("address")
    val address: String?,

    @SerializedName("isUserSubscribed")
    val isUserSubscribed: Boolean?

) : BaseResponse()
