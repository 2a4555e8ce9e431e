/*
 * Routes an item tap from either achievements list to a bottom sheet in the bank of achievements
 * screen. The list an instance serves is fixed by the index given at construction. The position
 * argument is not read, so the item alone decides which achievement opens.
 */
package achievements

import online.torterio.remote.achievements.AchievementResponse
import online.torterio.remote.achievements.SkillAchievementsResponse
import online.torterio.ui.profile.achievements.BankAchievementsFragment

/**
 * Item click of the bank of achievements' two lists; the index picks the list. 0: an achievement
 * of the by-actions list opens its bottom sheet. 1: a skill row of the by-skills list opens the
 * sheet of the row's first achievement.
 */
class AchievementAction(private val fragment: BankAchievementsFragment, private val index: Int) : (Any?, Int) -> Unit {

    override fun invoke(item: Any?, position: Int) {
        when (index) {
            0 -> fragment.showAchievementBottomSheet(item as AchievementResponse)
            1 -> {
                val skill = item as SkillAchievementsResponse
                // A skill with a null or empty achievement list ignores the tap, so
                // openSkillAchievement is never asked for slot 0 of an empty list.
                if (!skill.achievements.isNullOrEmpty()) {
                    BankAchievementsFragment.openSkillAchievement(fragment, skill, 0)
                }
            }
        }
    }
}
