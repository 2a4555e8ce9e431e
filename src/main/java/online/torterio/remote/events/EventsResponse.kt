/*
 * Gson model pairing a total count with the JSON "items" array, which is read as a list of
 * EventResponse.
 */
package online.torterio.remote.events

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class EventsResponse(

    @SerializedName("total")
    val total: Int?,

    @SerializedName("items")
    val events: List<EventResponse>?

) : BaseResponse()
