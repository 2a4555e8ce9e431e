/*
 * Shows the list of receivers for one achievement. onCreate takes its dependencies from the app
 * component, builds the ReceiversViewModel and subscribes to its error, receiverError and progress
 * data. onViewCreated then reads the achievement id from the arguments, starts the getReceivers
 * use case with it, and wires the list adapter, its item callbacks and the app bar. onCreate has
 * to run first, because onViewCreated reads the lateinit viewModel. With no arguments bundle the
 * screen navigates up instead of loading.
 */
package online.torterio.ui.profile.achievements.receivers

import localization.StringResolver
import localization.StringKey
import extensions.nonNull
import androidx.navigation.fragment.findNavController
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import au.ReceiverItemCallbacks
import achievements.ReceiversParams
import bt.ReceiversAdapter
import bt.ReceiversCallbacks
import bt.ReceiversViewModel
import mvvm.AdapterExtensions
import app.navigation.NavigationHelper
import app.settings.sync.BaseMvvmFragment
import chat.ClickListenerWrapper
import online.torterio.R
import online.torterio.app.App
import profile.ObserverWrapper
import app.databinding.AppBarListBinding

class ReceiversFragment : BaseMvvmFragment<AppBarListBinding, ReceiversViewModel>() {

    override val layoutId = R.layout.fragment_receivers
    override lateinit var viewModel: ReceiversViewModel

    private val adapter = ReceiversAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val graph = App.appComponent
        localeUtils = graph.localeUtilsProvider.get()
        navigator = graph.navigatorProvider.get()
        fragmentRouter = graph.permissionManagerProvider.get()
        viewModelFactory = graph.viewModelFactoryProvider.get()
        viewModel = ViewModelProvider(this, viewModelFactory)[ReceiversViewModel::class.java].apply {
            error.observe(this@ReceiversFragment, ObserverWrapper(23, this@ReceiversFragment))
            receiverError.observe(this@ReceiversFragment, ObserverWrapper(24, this@ReceiversFragment))
            // progress is subscribed through nonNull, unlike the two error streams above, which
            // use plain observe.
            this@ReceiversFragment.nonNull(progress, ObserverWrapper(25, this@ReceiversFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundle = arguments
        if (bundle != null) {
            // Bundle.getLong returns 0 when the key is absent, so a bundle without
            // "achievement_id" still starts a load, with id 0.
            val achievementId = bundle.getLong("achievement_id")
            val model = viewModel
            model.getReceivers.execute(ReceiversParams(achievementId), ClickListenerWrapper(12, model))
        } else {
            // Without an achievement there is nothing to show, so leave the screen
            NavigationHelper.navigateUp(this.findNavController())
        }

        // The adapter is a field created once per fragment instance, so the same adapter is
        // attached to each new RecyclerView when the view is recreated.
        binding.recyclerView.adapter = adapter

        adapter.callbacks = ReceiverItemCallbacks(
            ReceiversCallbacks(this, 0),
            ReceiversCallbacks(this, 1)
        )
        // The adapter's callback pair and this attached callback are separate ReceiversCallbacks
        // objects, told apart only by their integer argument.
        AdapterExtensions.attachCallback(adapter, ReceiversCallbacks(this, 2))

        binding.appBar.setTitle(StringResolver.resolve(requireContext(), StringKey.ACHIEVEMENT_RECEIVERS__TITLE))
        binding.appBar.setOnBackClickListener(ClickListenerWrapper(11, this))
    }

    companion object {
        const val NO_REQUEST_CODE = 0
    }
}
