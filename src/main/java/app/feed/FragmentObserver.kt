/*
 * Feeds the notifications and news screen from LiveData updates, one observer per source, with
 * code choosing what a value means. Pages are merged into the adapters' current lists. Failures
 * clear loading rows before going to the fragment's handler. Progress stops the refresh indicator,
 * and the status sets tab badges. Values of the wrong type are ignored.
 */
package app.feed

import androidx.lifecycle.Observer
import online.torterio.data.news.NewsEntity
import online.torterio.data.notifications.NotificationEntity
import online.torterio.domain.base.type.Failure
import online.torterio.remote.notifications.NotificationsStatusResponse
import online.torterio.ui.notificationsAndNews.NotificationsAndNewsFragment

/**
 * Observers of the notifications and news screen's LiveData, chosen by [code]:
 * 9 a page of news, 10 a page of notifications (page 1 replaces the list, later pages are
 * appended; loading rows are dropped), 11/12 a failure of the news/notifications request (loading
 * rows dropped, the failure shown), 13/15 the progress of the lists/of the status request (the
 * refresh indicator stops when it ends), 14 the notifications status (the counts of new news and
 * notifications as tab badges).
 */
class FragmentObserver(private val code: Int, private val fragment: NotificationsAndNewsFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (code) {
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val page = value as? List<NewsEntity> ?: return
                // Page numbers of 1 or less start over. For example, pageNews 2 with rows [a, b,
                // loading] submits [a, b] followed by the new page, so the loading row is dropped.
                val shown = if (fragment.viewModel.pageNews <= 1) emptyList()
                else fragment.newsAdapter.currentList.filter { it.id != -1L }
                fragment.newsAdapter.submitList(shown + page)
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val page = value as? List<NotificationEntity> ?: return
                val shown = if (fragment.viewModel.pageNotifications <= 1) emptyList()
                else fragment.notificationsAdapter.currentList.filter { it.type != -1 }
                fragment.notificationsAdapter.submitList(shown + page)
            }
            11 -> {
                val failure = value as? Failure ?: return
                // Dropping rows with id -1 leaves only loaded news in the list after a failed
                // request.
                fragment.newsAdapter.submitList(fragment.newsAdapter.currentList.filter { it.id != -1L })
                fragment.handleFailure(failure)
            }
            12 -> {
                val failure = value as? Failure ?: return
                fragment.notificationsAdapter.submitList(fragment.notificationsAdapter.currentList.filter { it.type != -1 })
                fragment.handleFailure(failure)
            }
            // Only an explicit false stops refreshing. True or null leave the indicator as it is.
            13, 15 -> if (value == false) fragment.binding.refreshLayout.isRefreshing = false
            14 -> {
                val status = value as? NotificationsStatusResponse ?: return
                fragment.newsTab?.let { tab ->
                    val count = status.newNews ?: 0
                    if (count > 0) tab.orCreateBadge.number = count else tab.removeBadge()
                }
                fragment.notificationsTab?.let { tab ->
                    val count = status.newNotifications ?: 0
                    if (count > 0) tab.orCreateBadge.number = count else tab.removeBadge()
                }
            }
        }
    }
}
