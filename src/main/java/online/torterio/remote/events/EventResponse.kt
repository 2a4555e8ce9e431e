package online.torterio.remote.events

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName as b_2

data class EventResponse(

    @b_2("id")
    val id: Long?,

    @b_2("name")
    val name: String?,

    @b_2("type")
    val type: String?,

    @b_2("typeName")
    val typeName: String?,

    @b_2("state")
    val state: String?,

    @b_2("stateName")
    val stateName: String?,

    @b_2("period")
    val period: String?,

    @b_2("banners")
    val banners: List<BannerResponse>?,

    @b_2("beginDate")
    val beginDate: String?,

    @b_2("endDate")
    val endDate: String?,

    @b_2("address")
    val address: String?,

    @b_2("isUserSubscribed")
    val isUserSubscribed: Boolean?

) : BaseResponse()
