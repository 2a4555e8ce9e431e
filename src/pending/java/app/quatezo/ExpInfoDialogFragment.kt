/*
 * Shows a full-screen dialog, hosted inside AddProjectFragment, that tells the user what they gain
 * once a project is approved. onCreate binds the parent, then onViewCreated reads either the
 * parent's challenge values or the challengeless reward settings in its view model's shared
 * preferences to show a publish-only message or experience and coin lines. It also advances a
 * stored text counter each time the view is created and wires both buttons to dismiss.
 */
package app.quatezo

import android.os.Bundle
import android.view.View

import app.settings.sync.BaseBindingDialogFragment

import databinding.FragmentExpInfoDialogBinding

import extensions.visibleIf

import localization.Localization
import localization.StringKey

import online.torterio.R
import online.torterio.ui.projects.add.AddProjectFragment

class ExpInfoDialogFragment : BaseBindingDialogFragment<FragmentExpInfoDialogBinding>() {

    /**
     * Set in onCreate from parentFragment; the cast fails unless this dialog is shown as a child
     * of AddProjectFragment, and every later step reads through it.
     */
    override lateinit var parent: AddProjectFragment

    // When set, the reward comes from the parent's challenge instead of the challengeless options
    var usesParentValues: Boolean = false

    override val isFullScreen: Boolean = true

    override val layoutId: Int = R.layout.fragment_exp_info_dialog

    private val textAdapter = LocalizedTextsAdapter()

    /**
     * Only its size is read here: it bounds the stored counter, so 30 entries mean the counter
     * runs from 0 to 29.
     */
    private val expTexts = listOf(
        StringKey.NEW_EXP_TEXT_1,
        StringKey.NEW_EXP_TEXT_2,
        StringKey.NEW_EXP_TEXT_3,
        StringKey.NEW_EXP_TEXT_4,
        StringKey.NEW_EXP_TEXT_5,
        StringKey.NEW_EXP_TEXT_6,
        StringKey.NEW_EXP_TEXT_7,
        StringKey.NEW_EXP_TEXT_8,
        StringKey.NEW_EXP_TEXT_9,
        StringKey.NEW_EXP_TEXT_10,
        StringKey.NEW_EXP_TEXT_11,
        StringKey.NEW_EXP_TEXT_12,
        StringKey.NEW_EXP_TEXT_13,
        StringKey.NEW_EXP_TEXT_14,
        StringKey.NEW_EXP_TEXT_15,
        StringKey.NEW_EXP_TEXT_16,
        StringKey.NEW_EXP_TEXT_17,
        StringKey.NEW_EXP_TEXT_18,
        StringKey.NEW_EXP_TEXT_19,
        StringKey.NEW_EXP_TEXT_20,
        StringKey.NEW_EXP_TEXT_21,
        StringKey.NEW_EXP_TEXT_22,
        StringKey.NEW_EXP_TEXT_23,
        StringKey.NEW_EXP_TEXT_24,
        StringKey.NEW_EXP_TEXT_25,
        StringKey.NEW_EXP_TEXT_26,
        StringKey.NEW_EXP_TEXT_27,
        StringKey.NEW_EXP_TEXT_28,
        StringKey.NEW_EXP_TEXT_29,
        StringKey.NEW_EXP_TEXT_30,
    )

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Must happen before onViewCreated, which reads parent; the fragment lifecycle calls
        // onCreate first.
        parent = parentFragment as AddProjectFragment
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        parent.viewModel.onBackPressedEvent.observe(viewLifecycleOwner) { }
        parent.viewModel.title.observe(viewLifecycleOwner) { binding.titleTv.text = it }
        parent.viewModel.okText.observe(viewLifecycleOwner) { binding.okBtn.text = it }
        // The publish-only branch needs both parent challenge values at zero or below, plus either
        // usesParentValues or both challengeless settings at zero or below. Example:
        // usesParentValues false, challengeExp 0, challengeCoins 0 and a challengeless exp of 5
        // lead to the reward branch showing +5 exp.
        if (parent.challengeExp <= 0 && parent.challengeCoins <= 0 &&
            (usesParentValues ||
                (parent.viewModel.preferences.sharedPreferences.getInt("option_project_challengeless_exp", 0) <= 0 &&
                    parent.viewModel.preferences.sharedPreferences.getInt("option_project_challengeless_coins", 0) <= 0))
        ) {
            // Nothing to earn: only tell that the project will be published
            binding.afterApprovingTv.text = Localization.getString(requireContext(), StringKey.EXPERIENCE_INFO__TV_AFTER_APPROVING_PROJECT_WILL_PUBLISH)
            binding.experienceLayout.visibleIf(false)
        } else {
            binding.afterApprovingTv.text = Localization.getString(requireContext(), StringKey.EXPERIENCE_INFO__TV_AFTER_APPROVING_PROJECT_YOU_GET)
            binding.currentExpTv.text = Localization.getString(requireContext(), StringKey.EXPERIENCE_INFO__TV_TO_CURRENT_EXP)
            binding.repeatProjectTv.text = Localization.getString(requireContext(), StringKey.EXPERIENCE_INFO__TV_FOR_REPEAT_PROJECT)
            // With usesParentValues false the challengeless setting is used even when the parent
            // has a positive challengeExp, so exp can be 0 here and the exp lines get hidden.
            val exp = if (usesParentValues) {
                parent.challengeExp
            } else {
                parent.viewModel.preferences.sharedPreferences.getInt("option_project_challengeless_exp", 0)
            }
            if (exp > 0) {
                binding.plusExpTv.text = Localization.getString(requireContext(), StringKey.EXPERIENCE_INFO__TV_PLUS_EXP, exp)
                setExpVisible(true)
            } else {
                setExpVisible(false)
            }
            // When this flag is false the coin block is left untouched, so skillLayout keeps
            // whatever visibility the layout gives it.
            if (parent.viewModel.preferences.sharedPreferences.getBoolean("option_coins_enable_code", false)) {
                val coins = if (usesParentValues) {
                    parent.challengeCoins
                } else {
                    parent.viewModel.preferences.sharedPreferences.getInt("option_project_challengeless_coins", 0)
                }
                if (coins > 0) {
                    binding.skillLayout.root.visibleIf(true)
                    binding.skillLayout.plusExpSkill.visibleIf(true)
                    binding.skillLayout.skillTv.visibleIf(true)
                    binding.skillLayout.plusExpSkill.text = Localization.getString(requireContext(), StringKey.EXPERIENCE_INFO__TV_PLUS_COINS, coins)
                    binding.skillLayout.plusExpSkill.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_coin, 0)
                    binding.skillLayout.skillTv.text = Localization.getString(requireContext(), StringKey.EXPERIENCE_INFO__TV_IN_PURSE)
                } else {
                    binding.skillLayout.root.visibleIf(false)
                    binding.skillLayout.plusExpSkill.visibleIf(false)
                    binding.skillLayout.skillTv.visibleIf(false)
                }
            }
        }
        binding.titleTv.text = Localization.getString(requireContext(), StringKey.EXPERIENCE_INFO__TITLE)
        binding.okBtn.text = Localization.getString(requireContext(), StringKey.EXPERIENCE_INFO__BTN_OK)
        // Each view creation advances the stored counter: with 30 texts a stored 28 becomes 29,
        // and 29 wraps to 0. apply() updates the in-memory value at once and saves it to disk in
        // the background.
        val newTextNumber = parent.viewModel.preferences.sharedPreferences.getInt("new_exp_text_number", 0)
        // Cycle through the texts, wrapping back to the first one
        parent.viewModel.preferences.sharedPreferences.edit()
            .putInt("new_exp_text_number", if (newTextNumber < expTexts.size - 1) newTextNumber + 1 else 0)
            .apply()
        binding.textsList.adapter = textAdapter
        binding.okBtn.setOnClickListener {
            dismiss()
        }
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
        // Outside taps no longer close the dialog, so the ok and close buttons are the on-screen
        // ways out.
        dialog?.setCanceledOnTouchOutside(false)
    }

    /**
     * Shows or hides the exp amount and the current-exp label together, so the two stay in step
     * wherever this is called.
     */
    private fun setExpVisible(isVisible: Boolean) {
        binding.plusExpTv.visibleIf(isVisible)
        binding.currentExpTv.visibleIf(isVisible)
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
