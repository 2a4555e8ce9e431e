/*
 * Shows what changed for the user after an update, read from the "updates" argument, and dismisses
 * itself when that argument is absent. A level of 5 or 10 fills the level section with a number
 * image, a title holding the level and the capabilities text. Any other level hides that section
 * and shows only a plain OK label. A non-empty achievement list gets a singular or plural title
 * and its own adapter, and it is moved to a different top margin when it stands alone. A random
 * congratulation line is picked on every view creation. Both buttons simply dismiss.
 */
package app.dialogs

import localization.StringResolver
import localization.StringKey
import android.os.Bundle
import android.view.View
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import app.databinding.UpdatesDialogBinding
import online.torterio.helper.setMargins
import online.torterio.helper.visible
import app.settings.sync.BaseBindingDialogFragment
import online.torterio.R
import online.torterio.remote.news.UpdatesResponse
import androidx.fragment.app.Fragment

class UpdatesDialogFragment : BaseBindingDialogFragment<UpdatesDialogBinding>() {
    override val layoutId: Int = R.layout.fragment_updates_dialog

    /**
     * Every read returns the same bindingTarget instance, which is created together with this
     * dialog.
     */
    override val target: Fragment
        get() = bindingTarget

    val bindingTarget = Fragment()

    /** Новый уровень — только 5-й или 10-й */
    private fun isLevelUpdate(level: UpdatesResponse) = level.level == 5 || level.level == 10

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<BaseBindingDialogFragment>.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.okButton.setOnClickListener { dismiss() }

        // requireArguments throws when no bundle was passed, and a missing or null parcelable
        // falls through to the elvis and dismisses the dialog. The lambda yields Unit, so dismiss
        // runs only in the null case.
        requireArguments().getParcelable<UpdatesResponse>("updates")?.let {
            if (isLevelUpdate(it)) {
                // Only 5 and 10 reach this point, so each gets its own number drawable and no
                // other branch is needed.
                when (it.level) {
                    5 -> binding.levelNumberIv.setImageResource(R.drawable.ic_number_five)
                    10 -> binding.levelNumberIv.setImageResource(R.drawable.ic_number_ten)
                }
                // The level number is passed as an argument to the title string.
                binding.headerTv.text =
                    StringResolver.resolve(requireContext(), StringKey.UPDATES_DIALOG__TITLE, it.level)
                binding.textTv.text = it.levelCapabilities
                binding.okButton.text =
                    StringResolver.resolve(requireContext(), StringKey.UPDATES_DIALOG__BTN_OK_NEW_LVL)
            } else {
                // Every level-section view is hidden, so only the achievements and the level name
                // remain above the button.
                binding.newLevelIllustrationIv.visible(false)
                binding.levelNumberIv.visible(false)
                binding.headerTv.visible(false)
                binding.textTv.visible(false)
                binding.okButton.text = StringResolver.resolve(requireContext(), StringKey.UPDATES_DIALOG__BTN_OK)
            }

            //показываем сведеения о достижениях
            val achieves = it.userAchievements
            // Both a null and an empty list take the else branch, which hides the achievements
            // title and list.
            if (!achieves.isNullOrEmpty()) {
                // Exactly one achievement selects the singular key, and two or more select the
                // plural key.
                binding.newAchievementsTitle.text =
                    StringResolver.resolve(
                        requireContext(),
                        if (achieves.size == 1) StringKey.UPDATES_DIALOG__TV_NEW_ACHIEVE
                        else StringKey.UPDATES_DIALOG__TV_NEW_ACHIEVES
                    )
                val adapter = AchievementsAdapter()
                // With the level section hidden, the list keeps its left, right and bottom margins
                // and takes the remaining margin from updates_only_achieves_padding. getDimension
                // returns pixels as a float, which toInt truncates.
                if (!isLevelUpdate(it)) {
                    val achievementsRv = binding.newAchievementsRv
                    achievementsRv.setMargins(
                        achievementsRv.marginLeft,
                        achievementsRv.resources.getDimension(R.dimen.updates_only_achieves_padding).toInt(),
                        achievementsRv.marginRight,
                        achievementsRv.marginBottom
                    )
                }
                binding.newAchievementsRv.adapter = adapter
                adapter.setItems(achieves)
            } else {
                binding.newAchievementsTitle.visible(false)
                binding.newAchievementsRv.visible(false)
            }

            // This line runs in both branches. Because random picks a key anew each time, a
            // recreated view may show a different line.
            binding.levelName.text = StringResolver.resolve(requireContext(), newSkillLevelTexts.random())
        } ?: dismiss()
    }

    companion object {
        /**
         * random() picks uniformly, so the order of these 65 keys has no effect on the result.
         */
        private val newSkillLevelTexts = listOf(
            StringKey.NEW_SKILL_LEVEL_TEXT_1,
            StringKey.NEW_SKILL_LEVEL_TEXT_2,
            StringKey.NEW_SKILL_LEVEL_TEXT_3,
            StringKey.NEW_SKILL_LEVEL_TEXT_4,
            StringKey.NEW_SKILL_LEVEL_TEXT_5,
            StringKey.NEW_SKILL_LEVEL_TEXT_6,
            StringKey.NEW_SKILL_LEVEL_TEXT_7,
            StringKey.NEW_SKILL_LEVEL_TEXT_8,
            StringKey.NEW_SKILL_LEVEL_TEXT_9,
            StringKey.NEW_SKILL_LEVEL_TEXT_10,
            StringKey.NEW_SKILL_LEVEL_TEXT_11,
            StringKey.NEW_SKILL_LEVEL_TEXT_12,
            StringKey.NEW_SKILL_LEVEL_TEXT_13,
            StringKey.NEW_SKILL_LEVEL_TEXT_14,
            StringKey.NEW_SKILL_LEVEL_TEXT_15,
            StringKey.NEW_SKILL_LEVEL_TEXT_16,
            StringKey.NEW_SKILL_LEVEL_TEXT_17,
            StringKey.NEW_SKILL_LEVEL_TEXT_18,
            StringKey.NEW_SKILL_LEVEL_TEXT_19,
            StringKey.NEW_SKILL_LEVEL_TEXT_20,
            StringKey.NEW_SKILL_LEVEL_TEXT_21,
            StringKey.NEW_SKILL_LEVEL_TEXT_22,
            StringKey.NEW_SKILL_LEVEL_TEXT_23,
            StringKey.NEW_SKILL_LEVEL_TEXT_24,
            StringKey.NEW_SKILL_LEVEL_TEXT_25,
            StringKey.NEW_SKILL_LEVEL_TEXT_26,
            StringKey.NEW_SKILL_LEVEL_TEXT_27,
            StringKey.NEW_SKILL_LEVEL_TEXT_28,
            StringKey.NEW_SKILL_LEVEL_TEXT_29,
            StringKey.NEW_SKILL_LEVEL_TEXT_30,
            StringKey.NEW_SKILL_LEVEL_TEXT_31,
            StringKey.NEW_SKILL_LEVEL_TEXT_32,
            StringKey.NEW_SKILL_LEVEL_TEXT_33,
            StringKey.NEW_SKILL_LEVEL_TEXT_34,
            StringKey.NEW_SKILL_LEVEL_TEXT_35,
            StringKey.NEW_SKILL_LEVEL_TEXT_36,
            StringKey.NEW_SKILL_LEVEL_TEXT_37,
            StringKey.NEW_SKILL_LEVEL_TEXT_38,
            StringKey.NEW_SKILL_LEVEL_TEXT_39,
            StringKey.NEW_SKILL_LEVEL_TEXT_40,
            StringKey.NEW_SKILL_LEVEL_TEXT_41,
            StringKey.NEW_SKILL_LEVEL_TEXT_42,
            StringKey.NEW_SKILL_LEVEL_TEXT_43,
            StringKey.NEW_SKILL_LEVEL_TEXT_44,
            StringKey.NEW_SKILL_LEVEL_TEXT_45,
            StringKey.NEW_SKILL_LEVEL_TEXT_46,
            StringKey.NEW_SKILL_LEVEL_TEXT_47,
            StringKey.NEW_SKILL_LEVEL_TEXT_48,
            StringKey.NEW_SKILL_LEVEL_TEXT_49,
            StringKey.NEW_SKILL_LEVEL_TEXT_50,
            StringKey.NEW_SKILL_LEVEL_TEXT_51,
            StringKey.NEW_SKILL_LEVEL_TEXT_52,
            StringKey.NEW_SKILL_LEVEL_TEXT_53,
            StringKey.NEW_SKILL_LEVEL_TEXT_54,
            StringKey.NEW_SKILL_LEVEL_TEXT_55,
            StringKey.NEW_SKILL_LEVEL_TEXT_56,
            StringKey.NEW_SKILL_LEVEL_TEXT_57,
            StringKey.NEW_SKILL_LEVEL_TEXT_59,
            StringKey.NEW_SKILL_LEVEL_TEXT_58,
            StringKey.NEW_SKILL_LEVEL_TEXT_60,
            StringKey.NEW_SKILL_LEVEL_TEXT_61,
            StringKey.NEW_SKILL_LEVEL_TEXT_62,
            StringKey.NEW_SKILL_LEVEL_TEXT_63,
            StringKey.NEW_SKILL_LEVEL_TEXT_64,
            StringKey.NEW_SKILL_LEVEL_TEXT_65
        )
    }
}
