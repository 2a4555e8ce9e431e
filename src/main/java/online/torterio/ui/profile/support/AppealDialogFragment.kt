/*
 * Shows the confirmation after an appeal is sent, naming the email typed on the support screen,
 * and closes both itself and that screen. SupportFragment shows it through its child fragment
 * manager, so onCreate can cast parentFragment to SupportFragment. onViewCreated then reads the
 * parent's email field, and onDestroy calls the parent's finish.
 */
package online.torterio.ui.profile.support

import android.os.Bundle
import android.view.View
import android.widget.TextView
import online.torterio.R
import online.torterio.databinding.FragmentAppealDialogBinding
import online.torterio.ui.base.BaseDialogFragment

class AppealDialogFragment : BaseDialogFragment<FragmentAppealDialogBinding>() {
    private val answerOnAppealTv: TextView get() = requireView().findViewById(R.id.answerOnAppealTv)
    private val closeDialogButton: View get() = requireView().findViewById(R.id.closeDialogButton)

    override val layoutId: Int
        get() = R.layout.fragment_appeal_dialog

    override lateinit var parent: SupportFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parent = parentFragment as SupportFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(R.color.white)
        val email = parent.emailEt.text.toString()
        answerOnAppealTv.text = getString(R.string.answer_on_appeal, email)
        closeDialogButton.setOnClickListener {
            dismiss()
            // Leaves the support screen too, not just the dialog: the dismiss reaches onDestroy,
            // which goes back once.
        }
        // Only the close button dismisses it; a tap outside the window does not.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        parent.finish()
    }
}
