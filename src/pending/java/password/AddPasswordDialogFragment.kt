/*
 * Shows a non-fullscreen add-password dialog built from the fragment_add_password_dialog layout.
 * onCreate records the parent fragment, which getTarget later returns. onViewCreated makes the
 * window background transparent, stops outside touches from closing the dialog, and fills in the
 * title, subtitle, password label and send button text through StringResolver. Send clicks go to a
 * SendClickListener, and changes to a private LiveData go through an ObserverAdapter wrapping a
 * ClickListenerWrapper, both given this fragment. createDialog supplies a ThemedDialog on the
 * hosting activity.
 */
package password

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.settings.sync.BaseBindingDialogFragment
import chat.ClickListenerWrapper
import chat.DismissActions
import databinding.DialogAddPasswordBinding
import dialogs.ThemedDialog
import listeners.SendClickListener
import observers.ObserverAdapter
import online.torterio.R
import strings.StringKey
import strings.StringResolver

class AddPasswordDialogFragment : BaseBindingDialogFragment<DialogAddPasswordBinding>() {

    override val isFullScreen = false

    override val layoutId = R.layout.fragment_add_password_dialog

    private val dispatcher = DismissActions.DEFAULT

    /**
     * Observed with the view lifecycle owner, so observation ends when the view is destroyed.
     */
    private val liveData = MutableLiveData<Any>()

    /**
     * Set in onCreate; reading it through getTarget before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var parent: Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fall back to an empty fragment when there is no parent
        parent = parentFragment ?: Fragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Outside touches leave the dialog open.
        dialog?.setCanceledOnTouchOutside(false)

        val resolver = StringResolver

        binding.title.text = resolver.resolve(requireContext(), StringKey.ADD_PASSWORD_DIALOG__TITLE)
        binding.subtitle.text = resolver.resolve(requireContext(), StringKey.ADD_PASSWORD_DIALOG__SUBTITLE)
        binding.passwordInput.setLabel(resolver.resolve(requireContext(), StringKey.ADD_PASSWORD_DIALOG__TV_PASSWORD))
        binding.sendButton.text = resolver.resolve(requireContext(), StringKey.ADD_PASSWORD_DIALOG__BTN_SEND)
        binding.sendButton.setOnClickListener(SendClickListener(6, this))
        liveData.observe(viewLifecycleOwner, ObserverAdapter(8, ClickListenerWrapper(15, this)))
    }

    override fun createDialog() = ThemedDialog(requireActivity(), themeResId, 1)

    override fun getTarget() = parent

    companion object {
        const val NO_FLAGS = 0
    }

}
