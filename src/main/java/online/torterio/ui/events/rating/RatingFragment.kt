/*
 * Hosts the rating screen as Compose content and reports rating errors as dialogs. onCreate
 * subscribes to the view model, passes it the event id from the arguments and shows a progress
 * indicator. That indicator is hidden on a ratingType emission or once wasChecked is true, and
 * missing arguments navigate back instead. onViewCreated then renders RatingContent with the same
 * view model.
 */
package online.torterio.ui.events.rating

import localization.StringResolver
import localization.StringKey
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.settings.sync.BaseMvvmFragment
import app.databinding.ComposeViewBinding2 as ComposeViewBinding
import extensions.observe
import models.RatingType
import online.torterio.R
import online.torterio.app.App
import rating.RatingContent
import rating.RatingViewModel

class RatingFragment : BaseMvvmFragment<ComposeViewBinding, RatingViewModel>() {
    override val layoutId = R.layout.fragment_rating
    override lateinit var viewModel: RatingViewModel
    private var eventId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)

        viewModel = ViewModelProvider(this, viewModelFactory).get(RatingViewModel::class.java).apply {
            observe(ratingType) {
                hideProgress()
            }
            observe(wasChecked) {
                // A false value leaves the progress indicator showing, so only a completed check
                // clears it here.
                if (it) hideProgress()
            }
            observe(showErrorDialog) {
                showRatingError(it)
            }
            observe(error) { showError(it) }
        }

        (arguments)?.let { bundle ->
            eventId = bundle.getLong("event_id")
            // The observers above are attached before the event id is handed over.
            viewModel.setEventId(eventId)
            showProgress()
        } ?: run {
            safeNavigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.setContent {
            RatingContent(viewModel = viewModel)
        }
    }

    private fun showRatingError(ratingType: RatingType) {
        val context = requireContext()
        // Ordinals 2 and 3 select the no-subdivision message, and every other rating type, for
        // example ordinal 0, gets the no-location message.
        val ordinal = ratingType.ordinal
        showDialog(
            message = StringResolver.resolve(
                context,
                if (ordinal != 2 && ordinal != 3) StringKey.RATING__ERROR_NO_LOCATION else StringKey.RATING__ERROR_NO_SUBDIVISION
            )
        )
    }
}
