package app.settings.sync

import localization.StringResolver
import localization.StringKey
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.FragmentCommonDialogBinding

abstract class CommonDialogFragment : FeedAwareDialogFragment() {

    lateinit var viewDataBinding: FragmentCommonDialogBinding

    private val cancelClickListener = View.OnClickListener {
        dismiss()
    }

    private val okClickListener = View.OnClickListener {
        dismiss()
    }

    private val cancelButtonVisible = true
    private val okButtonVisible = true

    /**
     * Subclasses replace the default dismiss-only behaviour by overriding these getters.
     */
    open fun getCancelClickListener(): View.OnClickListener = cancelClickListener
    open fun getOkClickListener(): View.OnClickListener = okClickListener

    open fun isCancelVisible() = cancelButtonVisible

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = FragmentCommonDialogBinding.inflate(layoutInflater, container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // The transparent window background lets the layout's own shape show through.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Only explicit buttons close the dialog; touches outside are ignored.
        dialog?.setCanceledOnTouchOutside(false)

        viewDataBinding.closeDialogButton.setOnClickListener {
            dismiss()
        }

        // Texts are resolved at view creation, so they follow the locale active at that time.
        viewDataBinding.dialogCancelBtn.text = StringResolver.resolve(requireContext(), StringKey.COMMON_DIALOG__BTN_CANCEL)
        viewDataBinding.dialogCancelBtn.setOnClickListener(getCancelClickListener())

        viewDataBinding.dialogOkBtn.text = StringResolver.resolve(requireContext(), StringKey.COMMON_DIALOG__BTN_GOOD)
        viewDataBinding.dialogOkBtn.setOnClickListener(getOkClickListener())

        ik.k_2.N1(viewDataBinding.dialogCancelBtn, isCancelVisible())
        // Unlike cancel, the OK button's visibility cannot be overridden and is always shown.
        ik.k_2.N1(viewDataBinding.dialogOkBtn, okButtonVisible)
    }
}
