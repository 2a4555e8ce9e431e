/*
 * A Fragment base that inflates a data-binding layout, gives it the view model, and adjusts the
 * host BaseActivity's toolbar, bottom navigation and reset button from open flags that subclasses
 * override. onCreateView creates the binding, onViewCreated binds the view model and stores the
 * host activity, and onResume reapplies the toolbar settings each time the screen returns. Most
 * helpers forward to the host only when it is a BaseActivity and do nothing otherwise. The toolbar
 * property needs baseActivity to be set first.
 */
package online.torterio.ui.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject
import online.torterio.R
import online.torterio.domain.base.type.Failure
import online.torterio.helper.visible
import online.torterio.ui.base.navigation.Navigator
import online.torterio.ui.base.toolbar.IToolbarController

abstract class BaseFragment<VDB : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    open val titleToolbar = R.string.app_name

    open val showResetButton = false

    open val showToolbar = true

    open val showBottomNavigationView = true

    open val showToolbarDivider = true

    open val showRoundLogoInToolbar = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var mediaViewer: MediaViewer

    @Inject
    lateinit var navigator: Navigator

    lateinit var binding: VDB

    lateinit var baseActivity: BaseActivity

    /**
     * Subclasses must assign this before onViewCreated runs, because that method binds it into the
     * layout.
     */
    abstract var viewModel: VM

    abstract val layoutId: Int

    open fun hideSwipeToRefresh() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
                inflater, layoutId, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding variable id 6 receives the view model
        binding.setVariable(6, viewModel)
        binding.executePendingBindings()

        // The cast throws if the host is not a BaseActivity. This must run before the toolbar call
        // below, whose getter reads this lateinit field and would throw if it were unset.
        baseActivity = requireActivity() as BaseActivity

        toolbar.removeNavigationIcon()
        showBottomNavigation()
        showResetButton()
    }

    override fun onResume() {
        super.onResume()
        // This repeats on every resume, so a screen that comes back from the back stack restores
        // its own title and toolbar state. A hidden divider is never shown again here.
        if (activity is BaseActivity) {
            toolbar.setTitle(titleToolbar)
            if (showToolbar) toolbar.show() else toolbar.hide()
            if (!showToolbarDivider) toolbar.hideToolbarDivider()
            toolbar.setRoundLogo(showRoundLogoInToolbar)
        }
    }

    /**
     * Resets / hides all the stuff : dialogs, progress bars, etc.
     */
    open fun resetScreen() {
    }

    /**
     * Returns whether the screen consumed the back press; by default it does not.
     */
    open fun onBackPressed(): Boolean = false

    open fun updateProgress(status: Boolean?) {
        // Both false and null hide the progress indicator.
        if (status == true) showProgress() else hideProgress()
    }

    val toolbar: IToolbarController
        get() = baseActivity.toolbarController

    open fun showProgress() {
        (activity as? BaseActivity)?.showProgress()
    }

    open fun hideProgress() {
        (activity as? BaseActivity)?.let {
            Log.d("AppDebug", "hideProgress: called in BaseFragment")
            it.hideProgress()
        }
    }

    fun hideSoftKeyboard() {
        (activity as? BaseActivity)?.hideSoftKeyboard()
    }

    fun showKeyboard(inputView: View) {
        (activity as? BaseActivity)?.showKeyboard(inputView)
    }

    open fun handleFailure(failure: Failure?) {
        (activity as? BaseActivity)?.handleFailure(failure)
    }

    fun showMessage(message: String) {
        (activity as? BaseActivity)?.showMessage(message)
    }

    fun showLongMessage(message: String) {
        (activity as? BaseActivity)?.showLongMessage(message)
    }

    fun base(block: (activity: BaseActivity) -> Unit) {
        (activity as? BaseActivity)?.let {
            block(it)
        }
    }

    /**
     * The view model is scoped to this fragment, and the body block runs on every call, whether
     * the instance is new or already cached.
     */
    inline fun <reified T : ViewModel> viewModel(body: T.() -> Unit): T {
        val vm = ViewModelProvider(this, viewModelFactory).get(T::class.java)
        vm.body()
        return vm
    }

    /**
     * The view model is scoped to the host activity, so fragments of that activity that ask for
     * the same type share one instance.
     */
    inline fun <reified T : ViewModel> sharedViewModel(body: T.() -> Unit): T {
        val vm =
                ViewModelProvider(requireActivity(), viewModelFactory).get(T::class.java)
        vm.body()
        return vm
    }

    fun close() {
        // This pops the activity-level back stack, not this fragment's child manager.
        requireActivity().supportFragmentManager.popBackStack()
    }

    private fun showBottomNavigation() {
        activity?.findViewById<BottomNavigationView>(R.id.bottomNavigation)?.visible(
            showBottomNavigationView
        )
    }

    /** Shows or hides the activity's bottom navigation whatever showBottomNavigationView says. */
    fun showBottomNavigation(isVisible: Boolean) {
        activity?.findViewById<BottomNavigationView>(R.id.bottomNavigation)?.visible(isVisible)
    }

    private fun showResetButton() {
        val resetButton = resetButton
        // Both calls are skipped when the activity has no view with that id.
        resetButton?.visible(showResetButton)

        resetButton?.setOnClickListener {
            // The reset button acts as a back press on the host activity.
            activity?.onBackPressed()
        }
    }

    val resetButton: ImageButton? get() = activity?.findViewById(R.id.resetBtn)
}
