/*
 * Level-up dialog hosted by AddProjectFragment. It shows the level from the parent view model's
 * profileData, observed with the view lifecycle so updates stop with the view. Both of its buttons
 * dismiss it and ask the parent to open the new-skill-level dialog, which continues a chain of
 * dialogs.
 */
package online.torterio.ui.projects.add.dialogs

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import online.torterio.R
import online.torterio.databinding.FragmentNewLevelDialogBinding
import online.torterio.ui.base.BaseDialogFragment
import online.torterio.ui.projects.add.AddProjectFragment

class NewLevelDialogFragment : BaseDialogFragment<FragmentNewLevelDialogBinding>() {
    override val layoutId: Int = R.layout.fragment_new_level_dialog
    override lateinit var parent: AddProjectFragment
    override val showFullScreen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws unless the dialog is a child of AddProjectFragment.
        parent = parentFragment as AddProjectFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        parent.viewModel.profileData.observe(viewLifecycleOwner) {
            view.findViewById<TextView>(R.id.levelTv).text = it.level.toString()
        }

        view.findViewById<Button>(R.id.roundButton).setOnClickListener {
            closeParentFragment()
        }

        view.findViewById<ImageButton>(R.id.closeDialogButton).setOnClickListener {
            closeParentFragment()
        }

        dialog?.setCanceledOnTouchOutside(false)
    }

    private fun closeParentFragment() {
        // Dismisses first, then requests the next dialog from the parent.
        dismiss()
        parent.initNewSkillLevelDialogFragment()
    }

}
