/*
 * Models one date of a calendar reply as Gson maps it from JSON: the date in two string forms plus
 * the events on that date.
 */
package online.torterio.remote.events.calendar

import com.google.gson.annotations.SerializedName
import online.torterio.remote.base.BaseResponse
import online.torterio.remote.events.EventResponse

/**
 * Every field is nullable because Gson leaves a field null when its key is missing from the JSON.
 */
data class CalendarDateResponse(
        @SerializedName("date") val date: String?,
        @SerializedName("dateString") val dateString: String?,
        @SerializedName("events") val events: List<EventResponse>?
) : BaseResponse()
