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
                val size = fragment.newsAdapter.m().size
                if (visible != RecyclerView.NO_POSITION && size != 0 && visible + 10 > size) {
                    fragment.viewModel.newsPage++
                    if (!fragment.viewModel.newsLoading && !fragment.viewModel.newsEnd) {
                        fragment.notificationsAdapter.v()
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
                val size = fragment.notificationsAdapter.m().size
                if (visible != RecyclerView.NO_POSITION && size != 0 && visible + 10 > size) {
                    fragment.viewModel.notificationsPage++
                    if (!fragment.viewModel.notificationsLoading && !fragment.viewModel.notificationsEnd) {
                        fragment.notificationsAdapter.v()
                    }
                }
            }
        }
    }
}
