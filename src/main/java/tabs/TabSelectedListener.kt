/*
 * Swaps the content under a tab strip when a tab is selected: it empties the owner's container,
 * then adds the view built for the selected tab's tag. The owner is cast to the fragment type the
 * index names, so a mismatched index and owner throws.
 */
package tabs

import com.google.android.material.tabs.TabLayout
import androidx.lifecycle.lifecycleScope
import app.search.DelayedProjectsScroll
import kotlinx.coroutines.launch
import online.torterio.ui.profile.achievements.BankAchievementsFragment
import online.torterio.ui.search.SearchFragment

/**
 * Tab listener of the screens whose tabs swap what is shown under them; the index picks the
 * screen. 3: the bank of achievements, whose tab tags ("by_skills", "by_actions") name the list
 * that replaces the one in the app bar. 4: the search screen, whose tab tags ("challenges",
 * "projects", "users") name the page shown under the tabs.
 */
class TabSelectedListener(private val index: Int, private val owner: Any) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        when (index) {
            3 -> {
                val fragment = owner as BankAchievementsFragment
                val appBar = fragment.binding.appBar
                // Emptied first so only one list is ever in the app bar; an unknown tag leaves it
                // empty.
                appBar.removeAllViews()
                when (tab.tag) {
                    "by_skills" -> appBar.addView(fragment.achievementsBySkillsViewBinding.getLayout())
                    "by_actions" -> appBar.addView(fragment.achievementsByActionsViewBinding.getLayout())
                }
            }
            4 -> {
                val fragment = owner as SearchFragment
                val container = fragment.binding.tabContainer
                container.removeAllViews()
                when (tab.tag) {
                    "challenges" -> container.addView(fragment.challengesViewBinding.root)
                    "projects" -> {
                        container.addView(fragment.projectsViewBinding.root)
                        // Launched in the fragment's lifecycle scope, so the work is cancelled if
                        // the fragment is destroyed first.
                        fragment.lifecycleScope.launch { DelayedProjectsScroll(fragment).run() }
                    }
                    "users" -> container.addView(fragment.usersViewBinding.root)
                }
            }
        }
    }

    /**
     * Unselection and reselection change nothing; the next selection clears the container anyway.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
