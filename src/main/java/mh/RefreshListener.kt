package mh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import online.torterio.ui.notificationsAndNews.NotificationsAndNewsFragment

/**
 * Pull-to-refresh of a screen, chosen by [code]: 5 reloads the notifications and news screen
 * from the first pages (and the hot news status).
 */
class RefreshListener(private val code: Int, private val target: Any) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (code) {
            5 -> (target as NotificationsAndNewsFragment).showOnlyLoading()
        }
    }
}
