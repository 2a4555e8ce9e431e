/*
 * Dispatches a swipe refresh by code to one of two fragments; the target must be the fragment that
 * matches the code.
 */
package mh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import online.torterio.ui.notificationsAndNews.NotificationsAndNewsFragment
import online.torterio.ui.skills.SkillsFragment

/**
 * Pull-to-refresh of a screen, chosen by [code]: 5 reloads the notifications and news screen
 * from the first pages (and the hot news status); 10 reloads the skills tab (rubrics, skills and,
 * where shown, events).
 */
class RefreshListener(private val code: Int, private val target: Any) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (code) {
            // The casts throw if the target is not that code's fragment; any other code does
            // nothing.
            5 -> (target as NotificationsAndNewsFragment).showOnlyLoading()
            // isLocaleApplied is read at refresh time and passed as the first argument.
            10 -> (target as SkillsFragment).let { it.viewModel.loadData(it.isLocaleApplied(), true) }
        }
    }
}
