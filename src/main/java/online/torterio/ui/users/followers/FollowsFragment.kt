/*
 * Hosts a Compose screen listing a user's follows, with a search field whose text lives in this
 * fragment. onCreate gets the view model and ties its events to the progress indicator and error
 * display. It then seeds the tab from the arguments, sets the user id (or navigates up when it is
 * missing) and shows progress until one of those events hides it. onViewCreated gives the view
 * model the view lifecycle, makes back navigate up and passes the fragment itself to the Compose
 * content, so that content can read searchQuery and call clearSearchQuery.
 */
package online.torterio.ui.users.followers

import androidx.navigation.fragment.findNavController
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import app.databinding.ComposeHostBinding2
import extensions.observe
import app.followlist.FollowsState
import app.settings.sync.BaseMvvmFragment
import online.torterio.R
import online.torterio.app.App
import online.torterio.ui.base.BaseActivity

class FollowsFragment : BaseMvvmFragment<ComposeHostBinding2, FollowsViewModel>() {

    override val layoutId: Int
        get() = R.layout.fragment_follows

    /**
     * Assigned in onCreate, so clearSearchQuery and showErrorSnackback must not run before it.
     */
    override lateinit var viewModel: FollowsViewModel

    /** The text of the screen's search field. */
    val searchQuery = mutableStateOf("")

    /**
     * Empties the search field and the user search it feeds.
     */
    fun clearSearchQuery() {
        searchQuery.value = ""
        // Both are reset together so the shown text and the view model's query stay in step.
        viewModel.nickname = ""
    }

    /**
     * Shows the last request failure, once, through the hosting activity.
     */
    fun showErrorSnackback() {
        // The safe-call chain makes this do nothing when there is no failure value or its content
        // has already been taken.
        viewModel.failureData.value?.getContentIfNotHandled()?.let { handleFailure(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[FollowsViewModel::class.java].apply {
            // Progress is hidden before the error is shown, so a failure never leaves the spinner
            // on screen.
            observe(errorEvent) {
                hideProgress()
                showErrorSnackback()
            }
            observe(completeEvent) {
                hideProgress()
            }
            observe(positiveEvent) {
                hideProgress()
            }
            observe(showProgressContent) {
                if (it) showProgress() else hideProgress()
            }
            observe(refreshEvent) {
                // Reloads the currently selected tab with force; when tabState has no value, the
                // tab passed is null.
                load(tabId = tabState.value?.tab, isForce = true)
            }
        }
        // getInt gives 0 when the arguments exist without this key; with no arguments at all, null
        // reaches ofTabId.
        viewModel.setInitialData(FollowsState.ofTabId(arguments?.getInt(FOLLOWS_TAB_ID_KEY)))
        // The user id is only read when the host is a BaseActivity; without it the screen leaves
        // by navigating up.
        if (activity is BaseActivity) {
            arguments?.getString("user_id")?.let {
                viewModel.setUserID(it)
            } ?: findNavController().navigateUp()
        }
        viewModel.setDefault()
        // This progress stays until the view model emits an error, complete, positive or
        // progress-off event.
        showProgress()
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The found users are filtered against the followings while this view lives.
        viewModel.lifecycle = viewLifecycleOwner
        // Bound to the view lifecycle, so the callback is removed with the view and back always
        // navigates up while it lives.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            }
        )
        binding.composeView.setContent {
            FollowsListCallback(viewModel, this)
        }
    }

    companion object {
        /**
         * Argument key for the initial tab id read in onCreate.
         */
        private const val FOLLOWS_TAB_ID_KEY = "tab_id_key"
    }
}
