/*
 * Shows a small dialog over AddProjectFragment announcing a new skill level, with a randomly
 * chosen message and the parent's current achievements list. onCreate stores the parent fragment,
 * and onViewCreated and its helpers read it later, so the dialog must be added as a child of
 * AddProjectFragment. The close icon and the round button both dismiss the dialog and then call
 * finish on the parent.
 */
package online.torterio.ui.projects.add.dialogs

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import online.torterio.R
import online.torterio.databinding.FragmentNewSkillLevelDialogBinding
import online.torterio.ui.base.BaseDialogFragment
import online.torterio.ui.projects.add.AddProjectFragment

class NewSkillLevelDialogFragment : BaseDialogFragment<FragmentNewSkillLevelDialogBinding>() {
    override val layoutId: Int = R.layout.fragment_new_skill_level_dialog
    /**
     * Created once per fragment instance and attached to the RecyclerView in initRv.
     */
    private val achievementsAdapter = AchievementsAdapter()
    override val showFullScreen: Boolean = false
    /**
     * There are 65 message resources; getNewSkillLevelText picks one each time the view is
     * created, so a recreated view can show a different message.
     */
    private val textsList = listOf(R.string.new_skill_level_text_1,
        R.string.new_skill_level_text_2,
        R.string.new_skill_level_text_3,
        R.string.new_skill_level_text_4,
        R.string.new_skill_level_text_5,
        R.string.new_skill_level_text_6,
        R.string.new_skill_level_text_7,
        R.string.new_skill_level_text_8,
        R.string.new_skill_level_text_9,
        R.string.new_skill_level_text_10,
        R.string.new_skill_level_text_11,
        R.string.new_skill_level_text_12,
        R.string.new_skill_level_text_13,
        R.string.new_skill_level_text_14,
        R.string.new_skill_level_text_15,
        R.string.new_skill_level_text_16,
        R.string.new_skill_level_text_17,
        R.string.new_skill_level_text_18,
        R.string.new_skill_level_text_19,
        R.string.new_skill_level_text_20,
        R.string.new_skill_level_text_21,
        R.string.new_skill_level_text_22,
        R.string.new_skill_level_text_23,
        R.string.new_skill_level_text_24,
        R.string.new_skill_level_text_25,
        R.string.new_skill_level_text_26,
        R.string.new_skill_level_text_27,
        R.string.new_skill_level_text_28,
        R.string.new_skill_level_text_29,
        R.string.new_skill_level_text_30,
        R.string.new_skill_level_text_31,
        R.string.new_skill_level_text_32,
        R.string.new_skill_level_text_33,
        R.string.new_skill_level_text_34,
        R.string.new_skill_level_text_35,
        R.string.new_skill_level_text_36,
        R.string.new_skill_level_text_37,
        R.string.new_skill_level_text_38,
        R.string.new_skill_level_text_39,
        R.string.new_skill_level_text_40,
        R.string.new_skill_level_text_41,
        R.string.new_skill_level_text_42,
        R.string.new_skill_level_text_43,
        R.string.new_skill_level_text_44,
        R.string.new_skill_level_text_45,
        R.string.new_skill_level_text_46,
        R.string.new_skill_level_text_47,
        R.string.new_skill_level_text_48,
        R.string.new_skill_level_text_49,
        R.string.new_skill_level_text_50,
        R.string.new_skill_level_text_51,
        R.string.new_skill_level_text_52,
        R.string.new_skill_level_text_53,
        R.string.new_skill_level_text_54,
        R.string.new_skill_level_text_55,
        R.string.new_skill_level_text_56,
        R.string.new_skill_level_text_57,
        R.string.new_skill_level_text_58,
        R.string.new_skill_level_text_59,
        R.string.new_skill_level_text_60,
        R.string.new_skill_level_text_61,
        R.string.new_skill_level_text_62,
        R.string.new_skill_level_text_63,
        R.string.new_skill_level_text_64,
        R.string.new_skill_level_text_65,
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the dialog was not added through AddProjectFragment's child fragment
        // manager, because parentFragment is then null or of another type.
        parent = parentFragment as AddProjectFragment
    }

    /**
     * Assigned in onCreate, which runs before onViewCreated, so initRv and closeDialogFragment can
     * read it; reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var parent: AddProjectFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            // A transparent window background keeps the default dialog frame from showing around
            // the layout's own shape.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        requireView().findViewById<TextView>(R.id.newSkillLevelTv).text = getNewSkillLevelText()
        requireView().findViewById<ImageButton>(R.id.closeDialogButton).setOnClickListener {
            closeDialogFragment()
        }
        requireView().findViewById<Button>(R.id.roundButton).setOnClickListener {
            closeDialogFragment()
        }
        initRv()
    }

    private fun initRv(){
        // The adapter is attached before the list is submitted, so the RecyclerView shows the rows
        // as soon as the list arrives.
        requireView().findViewById<RecyclerView>(R.id.achievementsRv).adapter = achievementsAdapter
        // This submits the value held at this moment; later changes to achievementsData do not
        // reach this list.
        achievementsAdapter.submitList(
            parent.viewModel.achievementsData.value
        )
    }

    private fun closeDialogFragment() {
        // The dialog is dismissed first, then the parent is finished, so the same exit happens
        // from either button.
        dismiss()
        parent.finish()
    }

    private fun getNewSkillLevelText(): String {
        // random() throws on an empty list; with 65 entries each message has a 1 in 65 chance.
        val id = textsList.random()
        return getString(id)
    }
}
