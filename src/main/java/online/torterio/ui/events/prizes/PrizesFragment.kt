/*
 * Shows an event's prizes in two lists fed from the same data, and opens a bottom sheet with a
 * prize's details when one is tapped. onCreate subscribes to the view model. onViewCreated reads
 * the event id from the arguments and wires the adapters. onResume then asks for that event's
 * prizes, and each emission refills both adapters. The most recent dialog is kept in a field so it
 * can be dismissed when the fragment is destroyed.
 */
package online.torterio.ui.events.prizes

import localization.StringResolver
import localization.StringKey
import prizes.ui.PrizeClickHandler
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import attributes.setAttributes
import app.settings.sync.BaseMvvmFragment
import base.onItemClick
import app.databinding.ListScreenBinding2 as ListScreenBinding
import app.databinding.PrizeBinding
import dialogs.PrizeBottomDialog
import extensions.observe
import online.torterio.R
import online.torterio.app.App
import online.torterio.remote.events.PrizeResponse
import prizes.PrizeListAdapter
import prizes.ui.PrizesAdapter
import prizes.ui.PrizesViewModel
import requests.EventIdRequest

class PrizesFragment : BaseMvvmFragment<ListScreenBinding, PrizesViewModel>() {
    override val layoutId = R.layout.fragment_prizes
    override lateinit var viewModel: PrizesViewModel
    private val headerAdapter = PrizesAdapter(false)
    private val prizeListAdapter = PrizeListAdapter()
    private var eventId: Long = 0L
    private lateinit var prizeBottomDialog: PrizeBottomDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(PrizesViewModel::class.java).apply {
            observe(prizes) {
                // Both adapters receive the same list on each emission, so the header strip and
                // the main list stay in step.
                headerAdapter.submitList(it as List<Any>)
                prizeListAdapter.submitList(it)
            }
            observe(error) { showError(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments)?.let { bundle ->
            eventId = bundle.getLong("event_id")

            binding.appBar.title = StringResolver.resolve(requireContext(), StringKey.PRIZES__TITLE)
            binding.appBar.setOnBackClickListener { safeNavigateUp() }

            binding.secondaryList.adapter = headerAdapter
            // Header taps open the dialog directly, while main-list taps go through the handler
            // set below.
            headerAdapter.onItemClick {
                showPrizeDialog(it)
            }

            binding.list.adapter = prizeListAdapter
            // The handler opens showPrizeDialog for the tapped prize.
            prizeListAdapter.dimmed = PrizeClickHandler(this, 0)
        } ?: run {
            safeNavigateUp()
        }

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from another screen reloads the prizes.
        // eventId is already set because onViewCreated runs before onResume, and it stays 0 when
        // the arguments were missing.
        viewModel.load(EventIdRequest(eventId))
    }

    override fun onDestroy() {
        super.onDestroy()
        // This check covers the case where no prize was ever tapped, because reading an unset
        // lateinit property throws.
        if (::prizeBottomDialog.isInitialized) {
            prizeBottomDialog.dismiss()
        }
    }

    fun showPrizeDialog(data: PrizeResponse) {
        // Each call replaces the field with a new dialog, so only the latest one is referenced for
        // dismissal.
        prizeBottomDialog = PrizeBottomDialog(requireContext())
        // The container is passed only to derive layout params; with attachToRoot false, the view
        // is added to the dialog by setContentView instead.
        val bind = DataBindingUtil.inflate<PrizeBinding>(
            layoutInflater,
            R.layout.bottom_sheet_prize,
            binding.container,
            false
        )
        prizeBottomDialog.setContentView(bind.root)
        bind.setPrize(data)
        // Count and attributes are optional, and when one is null its view keeps what the layout
        // and binding gave it.
        data.count?.let { count ->
            bind.countView.text =
                StringResolver.getPlural(requireContext(), R.plurals.prize_count_plurals, count)
        }
        data.attributes?.let { attributes ->
            bind.prizeAttributesView.setAttributes(attributes, requireContext())
        }

        prizeBottomDialog.show()
    }
}
