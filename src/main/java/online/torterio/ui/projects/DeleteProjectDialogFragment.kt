/*
 * Shows a dialog that asks for a reason before a project is deleted, and sends the deletion to the
 * fragment that opened it. In onViewCreated the parent fragment is cast against three host types
 * before the buttons are wired, so the delete handler can see which host is present. On delete,
 * the reason is checked for length, passed with the project id to the matching host's viewModel,
 * and the dialog closes.
 */
package online.torterio.ui.projects

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import online.torterio.R
import online.torterio.ui.projects.projectDetails.ProjectDetailsFragment
import online.torterio.ui.projects.projectsByChallenge.ProjectsByChallengeFragment

class DeleteProjectDialogFragment : DialogFragment() {

    /**
     * Because each field is a safe cast of the same parentFragment, at most one of the three is
     * non-null, and that one chooses the view model that receives the delete.
     */
    private var parentFromProfileProjects: ProfileProjectsFragment? = null
    private var parentFromProjectDetails: ProjectDetailsFragment? = null
    private var parentFromProjectsByChallenge: ProjectsByChallengeFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_delete_project_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        parentFromProfileProjects = this.parentFragment as? ProfileProjectsFragment
        parentFromProjectDetails = this.parentFragment as? ProjectDetailsFragment
        parentFromProjectsByChallenge = this.parentFragment as? ProjectsByChallengeFragment
        // Taps outside do nothing, so the dialog closes only through Cancel or a successful
        // delete.
        dialog?.setCanceledOnTouchOutside(false)
        initCancelButton()
        initDeleteButton()
    }

    private fun initCancelButton() {
        requireView().findViewById<Button>(R.id.cancelButton).setOnClickListener {
            dismiss()
        }
    }

    private fun initDeleteButton() {
        view?.findViewById<Button>(R.id.deleteButton)?.setOnClickListener {
            val reasonEt = requireView().findViewById<EditText>(R.id.reasonEt)
            // The raw text is checked, without trimming, so spaces count: "ab" shows the error and
            // keeps the dialog open, while "abc" goes on to delete.
            if (reasonEt.text.length >= 3) {
                parentFromProfileProjects?.viewModel?.deleteProject(
                    parentFromProfileProjects!!.currentItemId,
                    reasonEt.text.toString()
                )
                // The details host supplies its own projectId and is skipped when that is null;
                // the other two hosts supply currentItemId.
                parentFromProjectDetails?.projectId?.let {
                    parentFromProjectDetails?.viewModel?.deleteProject(
                        it,
                        reasonEt.text.toString()
                    )
                }
                parentFromProjectsByChallenge?.viewModel?.deleteProject(
                    parentFromProjectsByChallenge!!.currentItemId, reasonEt.text.toString()
                )
                dismiss()
            } else {
                reasonEt.error = getString(R.string.delete_project_reason_necessary)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
    }
}
