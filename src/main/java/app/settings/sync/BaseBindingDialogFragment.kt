package app.settings.sync

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import s4.y_2

abstract class BaseBindingDialogFragment<VDB : m4.m_2> : FeedAwareDialogFragment() {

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

    final override fun b0(): Int {
        // Zero means no explicit theme; full screen is on unless a subclass overrides
        // isFullScreen().
        @StyleRes val themeResId = if (isFullScreen()) online.torterio.R.style.FullScreenBaseDialogFragment else 0
        return themeResId
    }

    final override fun C(inflater: LayoutInflater, container: ViewGroup?): View {
        viewDataBinding = m4.d_2.b(inflater, getLayoutId(), container, false).also {
            it.q(s())
        }
        return viewDataBinding.e
    }

    override fun P(view: View, bundle: Bundle?) {
        super.P(view, bundle)

        // 17 is the binding variable id of the target
        viewDataBinding.r(17, getTarget())
        viewDataBinding.d()

        // Runs after super.P(), so the parent's player toggle happens first.
        R0?.window?.setBackgroundDrawableResource(online.torterio.R.color.white)
    }
}
