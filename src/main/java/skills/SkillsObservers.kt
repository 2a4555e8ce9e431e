/*
 * One Observer class whose code picks which view-model value it applies to the skills fragment.
 */
package skills

import androidx.lifecycle.Observer
import online.torterio.data.skills.SkillTypeEntity
import online.torterio.ui.skills.SkillsFragment

/**
 * Observers of the skills tab's view model, chosen by [code]: 0 the skills shown, 1 the next
 * action (the list back to its top), 2 the chosen rubric (its chip checked, the others not).
 */
class SkillsObservers(private val code: Int, private val fragment: SkillsFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (code) {
            0 -> {
                // A null or non-list value submits an empty list, which clears the cards.
                @Suppress("UNCHECKED_CAST")
                fragment.skillsAdapter.submitList(value as? List<SkillTypeEntity> ?: emptyList())
            }
            1 -> if (value == SkillsAction.ScrollToTop) fragment.skillsRv.scrollToPosition(0)
            // A null value unchecks every chip, because no rubric id equals null.
            2 -> fragment.dataHolder.chips.forEach { (rubricId, chip) -> chip.isChecked = rubricId == value }
        }
    }
}
