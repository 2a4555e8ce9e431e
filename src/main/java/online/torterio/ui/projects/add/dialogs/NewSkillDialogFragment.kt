/*
 * Experience dialog hosted by AddProjectFragment: it shows the profile's total experience, the
 * parent's challengeExp as the gain, one rotating description text and the skills list, where
 * tapping a skill opens its details. The rotation index lives in the parent's view model, so it
 * carries over between instances of this dialog. Closing it by either button or by cancelling
 * leads to the new-level dialog.
 */
package online.torterio.ui.projects.add.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import online.torterio.R
import online.torterio.databinding.FragmentNewSkillDialogBinding
import online.torterio.helper.AnalyticsHelper
import online.torterio.remote.skills.SkillPart
import online.torterio.ui.base.BaseDialogFragment
import online.torterio.ui.projects.add.AddProjectFragment

class NewSkillDialogFragment : BaseDialogFragment<FragmentNewSkillDialogBinding>() {

    override val layoutId: Int = R.layout.fragment_new_skill_dialog
    override lateinit var parent: AddProjectFragment
    override val showFullScreen = false
    /**
     * One adapter per fragment instance, attached to the RecyclerView in initSkillsRv.
     */
    private val skillsAdapter = SkillsAdapter()

    /**
     * Thirty string resources; the index read from newExpTextNumber must stay between 0 and 29, or
     * getExpText throws IndexOutOfBoundsException.
     */
    private val textsList = listOf(
        R.string.new_exp_text_1,
        R.string.new_exp_text_2,
        R.string.new_exp_text_3,
        R.string.new_exp_text_4,
        R.string.new_exp_text_5,
        R.string.new_exp_text_6,
        R.string.new_exp_text_7,
        R.string.new_exp_text_8,
        R.string.new_exp_text_9,
        R.string.new_exp_text_10,
        R.string.new_exp_text_11,
        R.string.new_exp_text_12,
        R.string.new_exp_text_13,
        R.string.new_exp_text_14,
        R.string.new_exp_text_15,
        R.string.new_exp_text_16,
        R.string.new_exp_text_17,
        R.string.new_exp_text_18,
        R.string.new_exp_text_19,
        R.string.new_exp_text_20,
        R.string.new_exp_text_21,
        R.string.new_exp_text_22,
        R.string.new_exp_text_23,
        R.string.new_exp_text_24,
        R.string.new_exp_text_25,
        R.string.new_exp_text_26,
        R.string.new_exp_text_27,
        R.string.new_exp_text_28,
        R.string.new_exp_text_29,
        R.string.new_exp_text_30,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parent = parentFragment as AddProjectFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        parent.viewModel.profileData.observe(viewLifecycleOwner) {
            view.findViewById<TextView>(R.id.expTv).text = getString(R.string.profile_exp, it.experience)
            // Total experience equal to this project's challengeExp is taken as the first project;
            // the event is sent on every emission where that holds.
            if (it.experience == parent.challengeExp) {
                AnalyticsHelper.trackEvent("Add first project")
            }
        }
        // Set once from the parent, not observed.
        view.findViewById<TextView>(R.id.plusExpTv).text = getString(R.string.plus_exp, parent.challengeExp)
        initDescriptionTv()

        view.findViewById<Button>(R.id.roundButton).setOnClickListener {
            closeDialogFragment()
        }

        view.findViewById<ImageButton>(R.id.closeDialogButton).setOnClickListener {
            closeDialogFragment()
        }

        initSkillsRv()

        dialog?.setCanceledOnTouchOutside(false)
    }

    private fun initDescriptionTv() {
        // Each view creation advances the index: n = 5 shows new_exp_text_6 and stores 6, while n
        // = 29 shows new_exp_text_30 and stores 0.
        val n = parent.viewModel.newExpTextNumber
        // выводим текст с текущим номером
        requireView().findViewById<TextView>(R.id.descriptionTv).text = getExpText(n)
        // сохраняем следующий номер, по кругу
        parent.viewModel.newExpTextNumber = if (n < textsList.size - 1) n + 1 else 0
    }

    private fun getExpText(number: Int): String = getString(textsList[number])

    /**
     * Called from both buttons; cancelling the dialog also opens the new-level dialog through
     * onCancel.
     */
    private fun closeDialogFragment() {
        dismiss()
        parent.initNewLevelDialogFragment()
    }

    private fun initSkillsRv() {
        requireView().findViewById<RecyclerView>(R.id.skillsRv).adapter = skillsAdapter
        parent.viewModel.skillsListData.observe(viewLifecycleOwner) {
            // Each emission replaces the shown list.
            skillsAdapter.submitList(it)
        }
        // Items that are not SkillPart, or whose id is null, are ignored; the nav controller comes
        // from the parent's view.
        skillsAdapter.setOnClick({ item, _ ->
            (item as? SkillPart)?.let { part ->
                part.id?.let { parent.navigator.showSkillDetails(it, parent.view?.findNavController()) }
            }
        })
    }

    companion object {

        const val PROJECT_WITHOUT_CHALLENGE = 0L
    }

    override fun onCancel(dialog: DialogInterface) {
        // Runs only when the dialog is cancelled, for example by a back press, and not when the
        // buttons call dismiss(), so the next dialog is requested once per close.
        super.onCancel(dialog)
        parent.initNewLevelDialogFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
