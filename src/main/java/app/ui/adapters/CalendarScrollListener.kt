/*
 * On each scroll callback it reads the last visible position from the list's LinearLayoutManager
 * and, near the end, asks the calendar's view model for the next page. While more pages remain, it
 * also appends one placeholder day to the days adapter. All state lives in the fragment's adapter
 * and view model; the listener keeps none.
 */
package app.ui.adapters

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.model.CalendarDate
import java.util.Date
import online.torterio.ui.calendar.CalendarFragment

/**
 * The calendar's paging on scroll: the calendar branch (kind CALENDAR) of the R8-merged
 * InfiniteScrollListener, as its own listener again, so that the feed's listener does not need
 * the calendar screen.
 */
class CalendarScrollListener(
        val recyclerView: RecyclerView,
        val host: CalendarFragment
    ) : RecyclerView.OnScrollListener() {

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        // The cast throws if the list uses any other layout manager; the list given at
        // construction is read, not the view passed to the callback.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val position = layoutManager.findLastVisibleItemPosition()
        val fragment = host
        val itemsCount = fragment.daysAdapter.currentList.size
        // itemsCount being non-zero is what makes the later last() call safe on the adapter's
        // list.
        if (position != RecyclerView.NO_POSITION && itemsCount != 0) {
            // Request the next page once the list is within 10 items of its end
            if (position + 10 > itemsCount) {
                // loadEvents returns at once while a page is loading or after the last one has
                // arrived, so the many scroll callbacks near the end start only one request. For
                // example, with 20 days loaded and position 12 shown, 12 + 10 = 22 is more than
                // 20, so a request is made.
                fragment.viewModel.loadEvents(page = fragment.viewModel.page + 1)
                // isLastPage is read right after the call, before the requested page returns, so
                // it still reflects the page loaded before.
                if (!fragment.viewModel.isLastPage) {
                    val adapter = fragment.daysAdapter
                    // A named last item means no empty-name placeholder has been added
                    // yet. The placeholder goes at the end and shows as the header row
                    // type.
                    if ((adapter.currentList
                            .last() as CalendarDate)
                            .name
                            .isNotEmpty()
                    ) {
                        // submitList gets a new list because the adapter diffs the new
                        // list against its current one.
                        adapter
                            .submitList(
                                    adapter.currentList
                                        .toMutableList()
                                        .apply {
                                            add(
                                                    CalendarDate(
                                                            day = Date(),
                                                            name = "",
                                                            events = emptyList()
                                                    )
                                            )
                                        }
                                    )
                    }
                }
            }
        }
    }
}
