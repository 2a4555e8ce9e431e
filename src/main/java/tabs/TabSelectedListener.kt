package tabs

import com.google.android.material.tabs.TabLayout
import online.torterio.ui.profile.achievements.BankAchievementsFragment

/**
 * Tab listener of the screens whose tabs swap what is shown under them; the index picks the
 * screen. 3: the bank of achievements, whose tab tags ("by_skills", "by_actions") name the list
 * that replaces the one in the app bar.
 */
class TabSelectedListener(private val index: Int, private val owner: Any) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        when (index) {
            3 -> {
                val fragment = owner as BankAchievementsFragment
                val appBar = fragment.binding.appBar
                appBar.removeAllViews()
                when (tab.tag) {
                    "by_skills" -> appBar.addView(fragment.achievementsBySkillsViewBinding.getLayout())
                    "by_actions" -> appBar.addView(fragment.achievementsByActionsViewBinding.getLayout())
                }
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
