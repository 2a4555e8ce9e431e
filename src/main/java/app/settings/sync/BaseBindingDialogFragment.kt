package app.settings.sync

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import s4.y_2

abstract class BaseBindingDialogFragment<VDB : ViewDataBinding> : FeedAwareDialogFragment() {

    // Layout id
    /**
     * Returns layout id
     * */
    @LayoutRes
    abstract fun getLayoutId(): Int

    // Target for Data Binding
    /**
     * Returns item that will be bound to [viewDataBinding]
     * */
    abstract fun getTarget(): y_2

    // FullScreen
    /**
     * Returns [Boolean] value showing whether the dialog should be full screen
     * */
    open fun isFullScreen(): Boolean = fullScreenEnabled

    // Binding
    lateinit var viewDataBinding: VDB

    private val fullScreenEnabled = true

    final override fun getTheme(): Int {
        // Zero means no explicit theme; full screen is on unless a subclass overrides
        // isFullScreen().
        @StyleRes val themeResId = if (isFullScreen()) online.torterio.R.style.FullScreenBaseDialogFragment else 0
        return themeResId
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = DataBindingUtil.inflate<VDB>(inflater, getLayoutId(), container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
        }
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // 17 is the binding variable id of the target
        viewDataBinding.setVariable(17, getTarget())
        viewDataBinding.executePendingBindings()

        // Runs after super.onViewCreated(), so the parent's player toggle happens first.
        dialog?.window?.setBackgroundDrawableResource(online.torterio.R.color.white)
    }
}
