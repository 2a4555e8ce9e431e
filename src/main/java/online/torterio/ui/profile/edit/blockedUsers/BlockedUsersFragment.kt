/*
 * Hosts the Compose blocked-users screen inside a fragment. onCreate takes the locale utils,
 * navigator and view-model factory from the app component, gets the view model scoped to this
 * fragment, and subscribes to its users and errors streams. onViewCreated sets the Compose content
 * and then calls load, whose results come back through those subscriptions. A users emission only
 * hides the progress indicator, because the screen reads the list from the view model itself.
 */
package online.torterio.ui.profile.edit.blockedUsers

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.settings.sync.BaseMvvmFragment
import app.settings.sync.BaseViewModel
import blocked.BlockedUsersViewModel
import app.common.Empty
import app.databinding.ComposeViewBinding2
import extensions.observe
import online.torterio.R
import online.torterio.app.App

class BlockedUsersFragment : BaseMvvmFragment<ComposeViewBinding2, BlockedUsersViewModel>() {
    override lateinit var viewModel: BlockedUsersViewModel

    override val layoutId = R.layout.fragment_blocked_users


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val graph = App.appComponent
        localeUtils = graph.localeUtilsProvider.get()
        navigator = graph.navigatorProvider.get()
        viewModelFactory = graph.viewModelFactoryProvider.get()
        val factory = viewModelFactory
        // For this owner and class, ViewModelProvider hands back the existing instance if there is
        // one, so the fragment and the screen share one view model.
        viewModel = ViewModelProvider(this, factory).get(BlockedUsersViewModel::class.java)
        observe(viewModel.users) { hideProgress() }
        observe(viewModel.errors) { onEffect(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.setContent {
            BlockedUsersScreen(viewModel = viewModel, onBack = { goBack() })
        }
        // This runs on every view creation, so returning to the fragment from the back stack loads
        // the list again.
        viewModel.load()
    }

    companion object {
        const val initialIndex = 0
    }
}
