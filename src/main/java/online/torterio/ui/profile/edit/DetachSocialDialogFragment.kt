/*
 * A confirm-or-cancel dialog whose only effect is one detachSocial call on EditProfileFragment's
 * view model; either button closes it.
 */
package online.torterio.ui.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import online.torterio.R

/**
 * Asks to detach the given social provider; the provider, kept in the arguments, is passed to the
 * view model unchanged when detachButton is pressed.
 */
class DetachSocialDialogFragment() : DialogFragment(){
    /**
     * Keeping the provider in the arguments rather than in a field preserves it when the system
     * recreates the fragment through the no-argument constructor.
     */
    constructor(provider: String) : this() {
        arguments = bundleOf("provider" to provider)
    }

    /**
     * A missing key gives an empty string rather than null.
     */
    private val provider: String get() = requireArguments().getString("provider").orEmpty()
    private val detachButton: View get() = requireView().findViewById(R.id.detachButton)
    private val cancelButton: View get() = requireView().findViewById(R.id.cancelButton)
    lateinit var parentEditProfileFragment : EditProfileFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_detach_social, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent);
        // The parent is set once the view exists, and the cast throws ClassCastException unless
        // this dialog is a child of EditProfileFragment.
        parentEditProfileFragment = parentFragment as EditProfileFragment

        detachButton.setOnClickListener {
            parentEditProfileFragment.viewModel.detachSocial(provider)
            dismiss()
        }

        cancelButton.setOnClickListener {
            dismiss()
        }
    }
}
