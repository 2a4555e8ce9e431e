/*
 * A DialogFragment base that inflates a data-binding layout from layoutId, ties the binding to the
 * view lifecycle and, once the view exists, hands the parent fragment to the binding. getTheme
 * picks the full-screen style unless a subclass overrides showFullScreen to false.
 */
package online.torterio.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import online.torterio.R

abstract class BaseDialogFragment<VDB : ViewDataBinding> : DialogFragment() {

    companion object {
        const val BASE_DIALOG_THEME = 0
    }

    private lateinit var viewDataBinding: VDB

    open val showFullScreen: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = DataBindingUtil.inflate(
                inflater, layoutId, container, false
        )
        // With viewLifecycleOwner, LiveData-bound expressions stop updating when the dialog's view
        // is destroyed, not when the fragment is.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        return viewDataBinding.root
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding variable id 6 receives the parent fragment
        viewDataBinding.setVariable(6, parent)
        // This applies the variable at once instead of waiting for the next frame.
        viewDataBinding.executePendingBindings()
    }

    override fun getTheme(): Int {
        if (showFullScreen)
            return R.style.FullScreenDialog
        return BASE_DIALOG_THEME
    }

    abstract val layoutId: Int
    abstract val parent: Fragment
}
