/*
 * Shows the push-notification settings as a recycler list under an app bar. onCreate registers
 * observers first and then starts the getSettings use case with an Empty request, passing
 * handleSettings as its callback. Notification emissions hide the progress indicator and are
 * submitted to the adapter. Settings emissions only hide the progress indicator, and errors go to
 * onEffect. onViewCreated attaches the adapter and sends item clicks to onSettingChanged.
 */
package online.torterio.ui.profile.edit.pushNotifications

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.adapters.DayClickAdapterListener
import app.settings.sync.BaseMvvmFragment
import app.settings.sync.BaseViewModel
import app.common.Empty
import app.databinding.AppBarRecyclerListBinding
import extensions.observe
import localization.StringKey
import localization.StringResolver
import pushnotification.ui.PushNotificationAdapter
import notifications.PushNotificationsViewModel
import online.torterio.R
import online.torterio.app.App

class PushNotificationsFragment :
    BaseMvvmFragment<AppBarRecyclerListBinding, PushNotificationsViewModel>() {

    override lateinit var viewModel: PushNotificationsViewModel

    override val layoutId = R.layout.fragment_push_notifications


    /**
     * The adapter belongs to the fragment rather than to its view. Each onViewCreated reattaches
     * the same instance, along with the last list submitted to it.
     */
    private val adapter = PushNotificationAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val graph = App.appComponent
        localeUtils = graph.localeUtilsProvider.get()
        navigator = graph.navigatorProvider.get()
        viewModelFactory = graph.viewModelFactoryProvider.get()
        val factory = viewModelFactory
        viewModel = ViewModelProvider(this, factory).get(PushNotificationsViewModel::class.java)
        observe(viewModel.notifications) {
            hideProgress()
            adapter.submitList(it)
        }
        observe(viewModel.settings) { hideProgress() }
        observe(viewModel.errors) { onEffect(it) }
        // The request is issued in onCreate, so it runs once per fragment instance and not again
        // when only the view is recreated.
        viewModel.getSettings.execute(Empty(), viewModel::handleSettings)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBar.title = StringResolver.resolve(requireContext(), StringKey.PUSH_NOTIFICATIONS__TITLE)
        binding.appBar.setOnBackClickListener { goBack() }

        binding.recyclerView.adapter = adapter
        // Each click hands the clicked item to onSettingChanged on the view model.
        adapter.listener = DayClickAdapterListener {
            viewModel.onSettingChanged(it)
        }
    }
}
