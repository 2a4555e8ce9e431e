/*
 * Small, non-fullscreen notice dialog hosted by AddProjectFragment. When its view is created it
 * makes the window transparent, ignores outside taps and hides the parent's progress indicator.
 * The OK button dismisses it, and dismissing sends the parent one screen back through its
 * navigator.
 */
package online.torterio.ui.projects.add.dialogs

import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.navigation.findNavController

import online.torterio.R
import online.torterio.databinding.FragmentEmptyChallengeDialogBinding
import online.torterio.ui.base.BaseDialogFragment
import online.torterio.ui.projects.add.AddProjectFragment

class EmptyChallengeDialogFragment : BaseDialogFragment<FragmentEmptyChallengeDialogBinding>() {
    override val layoutId: Int = R.layout.fragment_empty_challenge_dialog
    override lateinit var parent: AddProjectFragment
    override val showFullScreen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be shown as a child of AddProjectFragment, otherwise this cast throws.
        parent = parentFragment as AddProjectFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCanceledOnTouchOutside(false)
        parent.hideProgress()

        view.findViewById<Button>(R.id.okBtn).setOnClickListener {
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Null is passed when the parent has no view.
        parent.navigator.back(parent.view?.findNavController())
    }

}
