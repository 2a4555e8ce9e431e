package online.torterio.remote.events

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName as b_2

data class EventsResponse(

    @b_2("total")
    val total: Int?,

    @b_2("items")
    val events: List<EventResponse>?

) : BaseResponse()
