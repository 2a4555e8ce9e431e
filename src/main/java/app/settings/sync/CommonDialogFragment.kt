/*
 * Shows a shared two-button dialog built from a generated view binding, on top of
 * FeedAwareDialogFragment's pausing and resuming of the parent feed player. onCreateView stores
 * the binding, and onViewCreated then fills it in: transparent window, no cancel on outside touch,
 * localized button labels and the listeners. Subclasses change behaviour only by overriding the
 * two listeners and isCancelVisible.
 */
package app.settings.sync

import localization.StringResolver
import localization.StringKey
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import online.torterio.helper.visible
import online.torterio.databinding.FragmentCommonDialogBinding

abstract class CommonDialogFragment : FeedAwareDialogFragment() {

    lateinit var binding: FragmentCommonDialogBinding

    /**
     * Subclasses replace the default dismiss-only behaviour by overriding these listeners.
     */
    open val cancelClickListener: View.OnClickListener = View.OnClickListener {
        dismiss()
    }

    open val okClickListener: View.OnClickListener = View.OnClickListener {
        dismiss()
    }

    private val cancelButtonVisible = true
    private val okButtonVisible = true

    open fun isCancelVisible() = cancelButtonVisible

    /**
     * Inflates with the fragment's own layoutInflater rather than the inflater argument, and must
     * run before onViewCreated, which reads binding; final, so subclasses cannot change the
     * layout.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCommonDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // The super call pauses the parent FeedFragment's player before the dialog is set up.
        super.onViewCreated(view, bundle)

        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCanceledOnTouchOutside(false)

        binding.closeDialogButton.setOnClickListener {
            dismiss()
        }

        binding.dialogCancelBtn.text = StringResolver.resolve(requireContext(), StringKey.COMMON_DIALOG__BTN_CANCEL)
        binding.dialogCancelBtn.setOnClickListener(cancelClickListener)

        binding.dialogOkBtn.text = StringResolver.resolve(requireContext(), StringKey.COMMON_DIALOG__BTN_GOOD)
        binding.dialogOkBtn.setOnClickListener(okClickListener)

        // Cancel visibility goes through the overridable isCancelVisible, while OK reads the
        // private flag directly, so OK is always shown.
        binding.dialogCancelBtn.visible(isCancelVisible())
        binding.dialogOkBtn.visible(okButtonVisible)
    }
}
