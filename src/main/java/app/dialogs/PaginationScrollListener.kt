/*
 * Requests the next page of news or notifications when the last visible row comes within ten items
 * of the adapter's list end. kind selects the list: 0 checks news only when the scroll state
 * changes, and 1 checks notifications on every scroll step. Other values never load. Before each
 * request it shows the adapter's loading row and checks the view model's loading and end flags, so
 * no request is made while one is running or after the end. The constructor's RecyclerView must
 * use a LinearLayoutManager, or the cast throws.
 */
package app.dialogs

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import online.torterio.ui.notificationsAndNews.NotificationsAndNewsFragment

class PaginationScrollListener(
    private val recyclerView: RecyclerView,
    private val fragment: NotificationsAndNewsFragment,
    private val kind: Int
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            0 -> {
                val layoutManager = this.recyclerView.getLayoutManager() as LinearLayoutManager
                val visible = layoutManager.findLastVisibleItemPosition()
                val size = fragment.newsAdapter.currentList.size
                // The check passes when visible > size - 10. With 30 items, a last visible index
                // of 21 triggers loading and 20 does not. NO_POSITION and an empty list never
                // trigger.
                if (visible != RecyclerView.NO_POSITION && size != 0 && visible + 10 > size) {
                    if (!fragment.viewModel.newsLoading && !fragment.viewModel.newsEnd) {
                        fragment.newsAdapter.showLoading()
                        fragment.viewModel.loadNewsNextPage()
                    }
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            1 -> {
                val layoutManager = this.recyclerView.getLayoutManager() as LinearLayoutManager
                val visible = layoutManager.findLastVisibleItemPosition()
                val size = fragment.notificationsAdapter.currentList.size
                if (visible != RecyclerView.NO_POSITION && size != 0 && visible + 10 > size) {
                    if (!fragment.viewModel.notificationsLoading && !fragment.viewModel.notificationsEnd) {
                        fragment.notificationsAdapter.showLoading()
                        fragment.viewModel.loadNotificationNextPage()
                    }
                }
            }
        }
    }
}
