package app.settings.sync

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseBindingDialogFragment<VDB : ViewDataBinding> : FeedAwareDialogFragment() {

    // Layout id
    /**
     * Returns layout id
     * */
    @get:LayoutRes
    abstract val layoutId: Int

    // Target for Data Binding
    /**
     * Returns item that will be bound to [binding]
     * */
    abstract val target: Fragment

    // FullScreen
    /**
     * Returns [Boolean] value showing whether the dialog should be full screen
     * */
    open val isFullScreen: Boolean = true

    // Binding
    lateinit var binding: VDB

    final override fun getTheme(): Int {
        // Zero means no explicit theme; full screen is on unless a subclass overrides
        // isFullScreen.
        @StyleRes val themeResId = if (isFullScreen) online.torterio.R.style.FullScreenBaseDialogFragment else 0
        return themeResId
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<VDB>(inflater, layoutId, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // 17 is the binding variable id of the target
        binding.setVariable(17, target)
        binding.executePendingBindings()

        // Runs after super.onViewCreated(), so the parent's player toggle happens first.
        dialog?.window?.setBackgroundDrawableResource(online.torterio.R.color.white)
    }
}
