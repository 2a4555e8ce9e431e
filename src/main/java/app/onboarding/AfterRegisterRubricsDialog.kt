/*
 * Shows a full-screen dialog of rubric chips, checked ones first, inside a SkillsFragment. The
 * caller fills rubrics before the view is created. onViewCreated then rewrites that list in sorted
 * order and builds one chip per entry. The next button sends the checked entries to the parent's
 * viewModel and closes the dialog, while choose later only closes it.
 */
package app.onboarding

import localization.StringResolver
import localization.StringKey
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.FilterChipsBindingBase
import app.rubric.RubricEntity
import app.settings.sync.BaseBindingDialogFragment
import app.settings.sync.ChipCloseListener
import online.torterio.helper.visible as setVisible
import online.torterio.R
import online.torterio.helper.views.ChipWithIcon
import online.torterio.ui.skills.SkillsFragment

class AfterRegisterRubricsDialog : BaseBindingDialogFragment<FilterChipsBindingBase>() {

    override val layoutId: Int = R.layout.fragment_after_register_rubrics
    override val isFullScreen = true

    /**
     * Set in onCreate by casting parentFragment, so the dialog must be shown as a child of a
     * SkillsFragment or creation fails.
     */
    private lateinit var parent: SkillsFragment

    /**
     * Must be filled before onViewCreated runs. After that it holds the same entries in display
     * order, and the next button filters it at click time.
     */
    val rubrics = mutableListOf<RubricEntity>()

    override val target: Fragment get() = parent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parent = parentFragment as SkillsFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Outside taps do not close the dialog, so it closes through its buttons.
        dialog?.setCanceledOnTouchOutside(false)
        binding.hint.text = StringResolver.resolve(
            context = requireContext(),
            key = StringKey.AFTER_REGISTER_DIALOG__TITLE
        )
        binding.label.text = StringResolver.resolve(
            context = requireContext(),
            key = StringKey.AFTER_REGISTER_DIALOG__SUBTITLE
        )
        binding.chooseLaterButton.text = StringResolver.resolve(
            context = requireContext(),
            key = StringKey.AFTER_REGISTER_DIALOG__BTN_CHOOSE_LATER
        )
        binding.nextButton.text = StringResolver.resolve(
            context = requireContext(),
            key = StringKey.AFTER_REGISTER_DIALOG__BTN_NEXT
        )
        // This sorted copy is taken before the field is cleared below, since clearing first would
        // leave nothing to sort. The sort is stable and true ranks above false, so [a unchecked, b
        // checked, c checked] becomes [b, c, a].
        val rubrics = rubrics.sortedWith(
            compareByDescending<RubricEntity> { it.checked }
        )
        binding.nextButton.setOnClickListener {
            parent.viewModel.saveRubrics(this.rubrics.filter { it.checked })
            dismiss()
        }
        binding.chooseLaterButton.setOnClickListener {
            dismiss()
        }
        // Removes any chips already in the group so that rebuilding does not duplicate them.
        binding.afterRegisterRubricsGroup.removeAllViews()
        this@AfterRegisterRubricsDialog.rubrics.clear()
        this@AfterRegisterRubricsDialog.rubrics.addAll(rubrics)
        for (rubric in this@AfterRegisterRubricsDialog.rubrics) {
            val chipView = ChipWithIcon.create(
                layoutInflater,
                binding.afterRegisterRubricsGroup,
                rubric
            )
            binding.afterRegisterRubricsGroup.addView(chipView)
            if (rubric.checked) binding.afterRegisterRubricsGroup.check(chipView.id)
            // Visibility is set inside the loop, so with an empty list both buttons keep their
            // layout defaults.
            binding.chooseLaterButton.setVisible(true)
            binding.nextButton.setVisible(false)
            chipView.setOnClickListener(ChipCloseListener(this, 7, rubric))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
