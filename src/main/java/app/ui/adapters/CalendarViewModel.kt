/*
 * The filters (filterBy, selectRange, selectLocation) change startDate, endDate or locationId and
 * start again at page 1 through updateSchedule, while scrolling calls loadEvents or loadMore for
 * later pages. updateSchedule alone calls the day use case: it raises isLoading and progressData,
 * and its result sets page and isLastPage and fills dayScheduleEvent. Locations arrive separately
 * through setLocations.
 */
package app.ui.adapters

import androidx.lifecycle.MutableLiveData
import app.calendar.CalendarDayParams
import app.calendar.GetCalendarDayUseCase
import app.calendar.GetLocationsUseCase
import app.calendar.model.CalendarDate
import app.common.ErrorMessage
import app.settings.sync.BaseViewModel
import java.util.Calendar
import java.util.Date
import online.torterio.domain.base.type.Either
import online.torterio.remote.profile.organization.OrganizationLocationResponse

/**
 * The events calendar (CalendarFragment): its days page by page from [startDate], filtered by
 * period (all / this week / this month / a picked date range) and location.
 */
class CalendarViewModel(
    val locationsUseCase: GetLocationsUseCase,
    val calendarDayUseCase: GetCalendarDayUseCase
) : BaseViewModel() {

    val locationsEvent = MutableLiveData<List<OrganizationLocationResponse>>()
    val dayScheduleEvent = MutableLiveData<List<CalendarDate>>()
    val progressData = MutableLiveData<Boolean>()

    /** Child index of the filter chip checked when the screen was left (the first chip when none was). */
    var cachedFilter = 0
        set(value) {
            // A negative index, such as -1 when no chip is checked, is stored as 0.
            field = value.coerceAtLeast(0)
        }

    /** The picked date range (from, to in ms), while its chip exists. */
    var dateRange: Pair<Long, Long>? = null

    var startDate: Date = today()
    private var endDate: Date? = null
    private var locationId: Long? = null

    var page = 1
    var isLastPage = false
    private var isLoading = false

    @Suppress("UNCHECKED_CAST")
    fun setLocations(result: Any?) {
        (result as Either<ErrorMessage, List<OrganizationLocationResponse>>).fold({ errors.value = it }, { locationsEvent.value = it })
    }

    /** Filter chip [index]: 0 all days from today, 1 this week, 2 this month; a picked range chip stands first while it exists. */
    fun filterBy(index: Int) {
        // While a range chip exists, every other chip moves one place to the right: index 2 then
        // means this week (2 - 1 = 1), whereas without a range it means this month.
        val rangeShift = if (dateRange != null) 1 else 0
        if (index < rangeShift) {
            dateRange?.let { selectRange(it.first, it.second) }
            return
        }
        startDate = today()
        // A null end sends no end date, so the all-days choice pages on from today.
        endDate = when (index - rangeShift) {
            1 -> periodEnd(Calendar.WEEK_OF_YEAR)
            2 -> periodEnd(Calendar.MONTH)
            else -> null
        }
        updateSchedule(startDate, 1)
    }

    /** The days from [from] to [to] (ms) only. */
    fun selectRange(from: Long, to: Long) {
        dateRange = from to to
        startDate = Date(from)
        endDate = Date(to)
        updateSchedule(startDate, 1)
    }

    fun clearRange() {
        dateRange = null
    }

    fun selectLocation(id: Long?) {
        if (id == locationId) return
        locationId = id
        updateSchedule(startDate, 1)
    }

    /** Loads [page] of the days from [startDate]; page 1 replaces the list, later pages extend it. */
    fun updateSchedule(startDate: Date, page: Int) {
        this.startDate = startDate
        // A fresh first page clears isLastPage, so a filter change can page again after the old
        // list has ended.
        if (page == 1) isLastPage = false
        isLoading = true
        progressData.value = true
        calendarDayUseCase.execute(CalendarDayParams(startDate, endDate, listOfNotNull(locationId), page, PAGE_SIZE)) { result ->
            isLoading = false
            progressData.value = false
            @Suppress("UNCHECKED_CAST")
            (result as Either<ErrorMessage, List<CalendarDate>>).fold({ errors.value = it }, { days ->
                this.page = page
                // A page with fewer days than requested ends paging, so 13 days out of 20 sets
                // isLastPage. On failure neither page nor isLastPage changes, so the same page can
                // be requested again.
                isLastPage = days.size < PAGE_SIZE
                dayScheduleEvent.value = (if (page == 1) emptyList() else dayScheduleEvent.value.orEmpty()) + days
            })
        }
    }

    fun loadEvents(page: Int) {
        // Keeps overlapping scroll callbacks from stacking requests, and stops paging once the
        // last page has arrived.
        if (isLoading || isLastPage) return
        updateSchedule(startDate, page)
    }

    /** The list was scrolled to its last day, [lastDay]: the next page (the days after it) follows. */
    fun loadMore(lastDay: Date) {
        // Nothing happens when the day passed is not the last one loaded, or when the list is
        // empty.
        if (dayScheduleEvent.value?.lastOrNull()?.day == lastDay) loadEvents(page + 1)
    }

    private fun periodEnd(field: Int): Date = Calendar.getInstance().apply {
        time = today()
        // For the week, the date goes back to the week's first day, forward one week and back one
        // day, which gives the week's last day at midnight. The month works the same way from day
        // 1, so a 30-day month ends on day 30.
        if (field == Calendar.WEEK_OF_YEAR) set(Calendar.DAY_OF_WEEK, firstDayOfWeek) else set(Calendar.DAY_OF_MONTH, 1)
        add(field, 1)
        add(Calendar.DAY_OF_MONTH, -1)
    }.time

    /**
     * Midnight of the current day in the default time zone, so the start dates and the period ends
     * fall on whole days.
     */
    private fun today(): Date = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.time

    override fun onCleared() {
        super.onCleared()
        locationsUseCase.cancelJob()
        calendarDayUseCase.cancelJob()
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
