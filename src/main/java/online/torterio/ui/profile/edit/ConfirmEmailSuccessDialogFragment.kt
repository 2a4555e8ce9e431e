/*
 * Shows a non-full-screen success dialog, nested as a child of ConfirmEmailDialogFragment, that a
 * tap outside cannot close; its single OK button closes it and then its parent.
 */
package online.torterio.ui.profile.edit

import android.os.Bundle
import android.view.View
import online.torterio.R
import online.torterio.databinding.FragmentConfirmEmailSuccessDialogBinding
import online.torterio.ui.base.BaseDialogFragment

class ConfirmEmailSuccessDialogFragment: BaseDialogFragment<FragmentConfirmEmailSuccessDialogBinding>() {
    private val okButton: View get() = requireView().findViewById(R.id.okButton)
    override lateinit var parent:ConfirmEmailDialogFragment

    override val showFullScreen: Boolean get() = false
    override val layoutId: Int get() = R.layout.fragment_confirm_email_success_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This cast throws ClassCastException unless the dialog was shown through
        // ConfirmEmailDialogFragment's child fragment manager.
        parent = parentFragment as ConfirmEmailDialogFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent);
        dialog?.setCanceledOnTouchOutside(false)
        okButton.setOnClickListener {
            dismiss()
            // Dismissing the parent closes the confirm dialog too, so one tap removes both
            // dialogs.
            parent.dismiss()
        }
    }
}
