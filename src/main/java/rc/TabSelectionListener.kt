/*
 * Swaps a screen's content when a tab is selected, chosen by code; any code other than 2 does
 * nothing.
 */
package rc

import com.google.android.material.tabs.TabLayout
import online.torterio.ui.notificationsAndNews.NotificationsAndNewsFragment

/**
 * Tab selection of a screen, chosen by [code]: 2 shows the notifications and news screen's list
 * of the selected tab (tag "news" or "notifications") in its container.
 */
class TabSelectionListener(private val code: Int, private val target: Any) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        when (code) {
            2 -> {
                val fragment = target as NotificationsAndNewsFragment
                // Any tag other than "news", null included, shows the notifications list.
                val list = if (tab.tag == "news") fragment.newsView else fragment.notificationsView
                // A View can have only one parent, so the list on screen is detached before the
                // new one is added.
                fragment.binding.container.removeAllViews()
                fragment.binding.container.addView(list)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
