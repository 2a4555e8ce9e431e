/*
 * Shows an event's contest results and media, and opens a media viewer when a media item or the
 * show-all label is tapped. onCreate subscribes the adapters: results feed auxAdapter and medias
 * feed resultsAdapter. onViewCreated stores the event id in the view model, starts the load, sets
 * localized texts and installs the scroll and click listeners. One specific event id gets its own
 * title and texts, and hides the button to the event.
 */
package online.torterio.ui.events.results

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.settings.sync.BaseMvvmFragment
import base.onItemClick
import databinding.DetailsEventResultsBinding
import extensions.observe
import extensions.observeEvent
import extensions.setVisible
import main.MainScreen
import messages.StringKey
import messages.StringResolver
import online.torterio.R
import online.torterio.app.App
import requests.EventResultsRequest
import results.AuxAdapter
import results.ResultsAdapter
import results.ResultsViewModel

class EventResultsFragment : BaseMvvmFragment<DetailsEventResultsBinding, ResultsViewModel>() {
    override val layoutId = R.layout.fragment_event_results
    override lateinit var viewModel: ResultsViewModel
    private val auxAdapter = AuxAdapter()
    private val resultsAdapter = ResultsAdapter()
    private var eventId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ResultsViewModel::class.java).apply {
            observe(results) { auxAdapter.submitList(it) }
            observe(medias) { resultsAdapter.submitList(it) }
            observeEvent(error) { showError(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments)?.let { bundle ->
            eventId = bundle.getLong("event_id")
            // The id is stored on the view model before loading, and the special-event check below
            // reads it from there.
            viewModel.eventId = eventId
            viewModel.load(EventResultsRequest(eventId))

            binding.eventMediaList.adapter = resultsAdapter
            resultsAdapter.onItemClick { position, itemView ->
                openMediaViewer(position, itemView)
            }

            // This starts true to match the unscrolled position and records the last state, so the
            // divider changes only when crossing the top. For example, scrolling from 0 to 40
            // shows the divider, scrolling on to 80 does nothing, and returning to 0 hides it
            // again.
            var visible = true
            binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                // the app bar divider is shown only while the content is scrolled
                val atTop = scrollY == 0
                if (atTop != visible) {
                    visible = atTop
                    binding.appBar.setDividerVisible(!atTop)
                }
            })

            binding.appBar.setOnBackClickListener { safeNavigateUp() }

            binding.contestResultsText.text =
                StringResolver.getString(requireContext(), StringKey.EVENT_RESULTS__TV_CONTESTS_RESULTS)
            binding.title.text = StringResolver.getString(requireContext(), StringKey.EVENT_RESULTS__TV_MEDIA)
            binding.showAllText.text = StringResolver.getString(requireContext(), StringKey.EVENT_RESULTS__TV_SHOW_ALL)
            binding.showAllText.setOnClickListener {
                // Show all opens the viewer at the first media item and passes the label itself as
                // the view to disable.
                openMediaViewer(0, it)
            }

            // the welcome tour event has its own title and texts
            if (viewModel.eventId == 159L) {
                binding.appBar.showInternetBar(false)
                binding.appBar.title =
                    StringResolver.getString(requireContext(), StringKey.EVENT_RESULTS__TITLE_WELCOME_TOUR)
                binding.title.text = StringResolver.getString(requireContext(), StringKey.EVENT_RESULTS__TV_ANSWERS)
                binding.toEventBtn.setVisible(false)
            }
        } ?: run {
            safeNavigateUp()
        }
    }

    /**
     * The tapped view acts as a guard: it is made unclickable before the viewer opens, so repeated
     * taps on it don't open the viewer again. The viewer receives resultsAdapter's current list
     * and the start position.
     */
    fun openMediaViewer(position: Int, view: View) {
        if (view.isClickable) {
            view.isClickable = false
            mediaViewer.openMediaViewer(position, resultsAdapter.currentList, childFragmentManager)
        } else {
            // A second tap while the view is still disabled re-enables it and retries, but only
            // once the main layout is attached to the window again.
            if (MainScreen.mainLayout.isAttachedToWindow) {
                view.isClickable = true
                // After the view is re-enabled, this call takes the first branch and opens the
                // viewer, so it goes only one level deep.
                openMediaViewer(position, view)
            }
        }
    }
}
