/*
 * Wraps a calendar reply as a total read from its own key plus a list of per-date
 * CalendarDateResponse entries.
 */
package online.torterio.remote.events.calendar

import com.google.gson.annotations.SerializedName
import online.torterio.remote.base.BaseResponse

data class CalendarResponse(
        @SerializedName("total") val total: Int?,
        @SerializedName("items") val items: List<CalendarDateResponse>?
) : BaseResponse()
