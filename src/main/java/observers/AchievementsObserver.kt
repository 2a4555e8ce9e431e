/*
 * One observer class serves three values of the achievements screen, each instance fixed to one
 * index at construction, so onChanged only has to switch on it.
 */
package observers

import androidx.lifecycle.Observer
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.HandleOnce
import online.torterio.remote.achievements.AchievementResponse
import online.torterio.remote.achievements.SkillAchievementsResponse
import online.torterio.ui.profile.achievements.BankAchievementsFragment

/**
 * Observers of the bank of achievements' view model; the index picks the value. 16: the
 * achievements by skills fill their list; 17: the achievements by actions fill theirs; 18: a
 * failure not yet shown goes to the screen's failure handling.
 */
class AchievementsObserver(private val index: Int, private val fragment: BankAchievementsFragment) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Any other index does nothing; null lists reach setItems as null, while a null HandleOnce
        // or null content leaves the failure handling uncalled.
        when (index) {
            16 -> fragment.skillsAdapter.setItems(value as List<SkillAchievementsResponse>?)
            17 -> fragment.actionsAdapter.setItems(value as List<AchievementResponse>?)
            18 -> (value as HandleOnce<Failure>?)?.getContentIfNotHandled()?.let { fragment.handleFailure(it) }
        }
    }
}
