/*
 * Scroll listener that requests the next page of one RoundTv tab. While scrolling, it checks
 * whether the last visible row is within five rows of the end. It also checks that the fragment is
 * not already loading and that the adapter has not marked the query as exhausted. When all three
 * hold, it shows the adapter's loading row, asks the fragment's view model for the next page of
 * its filter type and sets the fragment's loading flag.
 */
package online.torterio.ui.roundTv

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import online.torterio.helper.enums.RoundTvFilterType

/**
 * Loads the next page of one RoundTvFragment tab once its list is scrolled near the end.
 */
class PagingScrollListener(
    private val view: RecyclerView,
    private val adapter: RoundTvProjectsAdapter,
    private val fragment: RoundTvFragment,
    private val filterType: RoundTvFilterType
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Assumes the list uses a LinearLayoutManager; any other manager makes this cast throw.
        val layoutManager = view.layoutManager as LinearLayoutManager
        // For example, with 20 items the next page is requested once row 15 or later is visible.
        if (layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 5
            && !fragment.isLoading
            && !adapter.isQueryExhausted) {
            adapter.showLoading()
            fragment.viewModel.loadNextPage(filterType)
            // Set right after the request so later scroll events do not send duplicate page
            // requests.
            fragment.isLoading = true
        }
    }
}
