/*
 * Turns CalendarDayParams into one calendar request. The dates are formatted with the shared
 * DateFormats.calendar format, the call is built, and NetworkCallHandler runs it and maps the
 * response.
 */
package app.calendar

import api.ApiService
import app.coroutines.AsyncUseCase
import app.coroutines.ResponseMapper
import app.network.NetworkCallHandler
import dates.DateFormats
import java.util.Date

/** A page of the events calendar: the days from [beginDate] to [endDate] (null: no end) at the locations asked (empty: all). */
class CalendarDayParams(val beginDate: Date, val endDate: Date?, val locationIds: List<Long>, val page: Int, val take: Int)

/**
 * Loads a page of the events calendar (GET api/v1/calendar/day) as its days
 * (app.calendar.model.CalendarDate, mapped by ResponseMapper.Calendar), or the ErrorMessage of a
 * failed call.
 */
class GetCalendarDayUseCase(val callHandler: NetworkCallHandler, val api: ApiService) : AsyncUseCase() {

    override fun doWork(p: Any?): Any {
        // An argument of any other type fails here with a ClassCastException.
        val params = p as CalendarDayParams
        val format = DateFormats.calendar
        // An empty EndDate leaves the calendar open-ended.
        val call = synchronized(format) {
            api.getCalendarDay(format.format(params.beginDate), params.endDate?.let { format.format(it) } ?: "",
                params.locationIds, true, params.page, params.take)
        }
        return callHandler.execute(call) { ResponseMapper.Calendar.invoke(it) }
    }
}
