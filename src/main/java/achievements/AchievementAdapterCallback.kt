/*
 * One callback class serves both adapters of the bank of achievements, and the index chosen at
 * construction decides whether it refreshes an empty-state text or opens an achievement. The
 * empty-state cases read the adapter's current item count through the fragment, so they must run
 * after that adapter has received its items.
 */
package achievements

import online.torterio.helper.visible
import android.widget.TextView
import online.torterio.remote.achievements.SkillAchievementsResponse
import online.torterio.ui.profile.achievements.BankAchievementsFragment

/**
 * Callbacks of the bank of achievements' adapters; the index picks the action. 0: the by-actions
 * list changed, so its empty text shows exactly when the list is empty. 1 to 3: the first, second
 * or third achievement of a skill row was tapped and opens in the bottom sheet. 4: as 0, for the
 * by-skills list.
 */
class AchievementAdapterCallback(private val fragment: BankAchievementsFragment, private val index: Int) : (Any?) -> Unit {

    override fun invoke(item: Any?) {
        when (index) {
            0 -> (fragment.achievementsByActionsViewBinding.holder as TextView)
                .visible(fragment.actionsAdapter.itemCount == 0)
            4 -> (fragment.achievementsBySkillsViewBinding.holder as TextView)
                .visible(fragment.skillsAdapter.itemCount == 0)
            1, 2, 3 -> {
                val skill = item as SkillAchievementsResponse
                // The slot maps to a list index by subtracting one. For index 3 to open
                // achievements[2], the skill must have at least three achievements, so a short row
                // ignores the tap, and a null list counts as empty.
                if (index - 1 < skill.achievements.orEmpty().size) {
                    BankAchievementsFragment.openSkillAchievement(fragment, skill, index - 1)
                }
            }
        }
    }
}
