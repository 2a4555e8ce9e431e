/*
 * Switches the feed between its two tab lists. It saves the scroll of the tab being left, then
 * restores the scroll of the tab entered, or starts a load when that tab's list is empty.
 */
package tabs

import app.feed.FeedTab
import com.google.android.material.tabs.TabLayout
import online.torterio.ui.feed.FeedFragment

/**
 * The feed's tab strip (code 1): tab 0 the recommended projects, tab 1 the subscriptions. A tab
 * shows its list (loaded once, then kept) where it was left.
 */
class FeedTabListener(private val code: Int, private val fragment: FeedFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        // With any other code every callback does nothing.
        if (code != 1) return
        val viewModel = fragment.viewModel
        // A challenge's or events' feed has no tabs (the strip is hidden); the screen's resume
        // still selects one, which must not switch that feed.
        if (viewModel.currentTab == FeedTab.BY_CHALLENGE || viewModel.currentTab == FeedTab.BY_EVENT) return
        viewModel.currentTab = if (tab.position == 0) FeedTab.RECOMMENDED else FeedTab.SUBSCRIPTIONS
        val list = viewModel.projectsLiveData.value as? List<*>
        // The list read after currentTab changed goes to projectsMediator; a null or empty list
        // triggers a fresh load from page 0.
        viewModel.projectsMediator.value = list
        // Releases the player before the shown list changes.
        fragment.releasePlayer()
        if (list.isNullOrEmpty()) {
            viewModel.loadProjects(null, null, false, 0)
        } else {
            fragment.restoreScroll(tab.position)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        if (code == 1) fragment.saveScroll(tab.position)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        // The screen reselects its tab on every resume; the list stays where it is.
    }
}
