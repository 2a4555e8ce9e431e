/*
 * Each observer is bound to one code and reacts by updating SkillsFragment's views; some branches
 * read the view model directly instead of the value. The rubrics branch rebuilds the chip group
 * and the fragment's chip map together.
 */
package observers

import androidx.lifecycle.Observer
import app.common.ErrorMessage
import app.onboarding.AfterRegisterRubricsDialog
import com.google.android.material.chip.Chip
import online.torterio.data.challenges.rubrics.RubricEntity
import online.torterio.domain.base.type.Failure
import online.torterio.ui.skills.SkillsFragment

/**
 * Observers of the skills tab's view model, chosen by [code]: 25/26 the running and the coming
 * events (the events list shows both, running first), 27 a failure or error message (shown, the
 * refresh indicator stopped), 28 the loading state (the indicator stops when it ends), 29 the
 * rubrics (one checkable chip each; a tap chooses or clears that rubric; right after registration
 * they are offered in the after-register rubrics dialog).
 */
class FragmentObservers(private val code: Int, private val fragment: SkillsFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (code) {
            25, 26 -> {
                val viewModel = fragment.viewModel
                // Either value changing rebuilds the whole list from both view model values,
                // whichever arrived; a missing list counts as empty.
                fragment.eventsAdapter.submitList(viewModel.events.value.orEmpty() + viewModel.upcomingEvents.value.orEmpty())
            }
            27 -> {
                when (value) {
                    is Failure -> fragment.handleFailure(value)
                    is ErrorMessage -> fragment.onEffect(value)
                }
                // The indicator stops after either kind of message, and after a value of any other
                // type too.
                fragment.hideProgress()
            }
            // Only false stops it; true or null leave the indicator as it is.
            28 -> if (value == false) fragment.hideProgress()
            29 -> {
                val group = fragment.rubricsGroup ?: return
                @Suppress("UNCHECKED_CAST")
                val rubrics = value as? List<RubricEntity> ?: return
                // Views and map are cleared before the rebuild so repeated lists don't pile up
                // chips; a repeated rubric id leaves the later chip in the map.
                group.removeAllViews()
                fragment.dataHolder.chips.clear()
                val chosen = fragment.viewModel.state.value
                for (rubric in rubrics) {
                    val chip = Chip(group.context).apply {
                        text = rubric.name
                        isCheckable = true
                        isChecked = rubric.id == chosen
                        setOnClickListener { fragment.viewModel.selectRubric(rubric.id) }
                    }
                    group.addView(chip)
                    fragment.dataHolder.chips[rubric.id] = chip
                }
                // The first rubrics after registration come with the after-register dialog, once.
                val prefs = fragment.viewModel.preferenceStore.prefs
                if (rubrics.isNotEmpty() && prefs.getBoolean("is_after_register", false)) {
                    // The flag is cleared before the dialog is shown, and an empty list leaves it
                    // set for a later list.
                    prefs.edit().putBoolean("is_after_register", false).apply()
                    AfterRegisterRubricsDialog().apply {
                        this.rubrics.addAll(rubrics.map { app.rubric.RubricEntity(it.id, it.order, it.name, it.iconPath) })
                    }.show(fragment.childFragmentManager, "after_register_rubrics")
                }
            }
        }
    }
}
