/*
 * Shows the rating list for one event and one rating type in Compose, using a ComposeContent
 * instance from the view model provider as the view model. onCreate subscribes, reads the event id
 * and the rating type string from the arguments, hands both to the view model and requests the
 * list. An emission of either ratingList or ratingState hides the progress indicator. A missing
 * bundle or a missing type string leaves the screen through safeNavigateUp.
 */
package online.torterio.ui.events.rating.ratingList

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.settings.sync.BaseMvvmFragment
import app.databinding.ComposeBinding2 as ComposeBinding
import extensions.observe
import models.RatingType
import online.torterio.R
import online.torterio.app.App
import app.compose2.ComposeContent
import ratinglist.RatingListContent
import ratings.EventRatingRequest

class RatingListFragment : BaseMvvmFragment<ComposeBinding, ComposeContent>() {
    override val layoutId = R.layout.fragment_rating_list
    override lateinit var viewModel: ComposeContent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)

        viewModel = ViewModelProvider(this, viewModelFactory).get(ComposeContent::class.java).apply {
            observe(ratingList) {
                hideProgress()
            }
            observe(ratingState) {
                hideProgress()
            }
            observe(error) { showError(it) }
        }

        (arguments)?.let { bundle ->
            val eventId = bundle.getLong("event_id")
            val eventRatingType = bundle.getString("event_rating_type")
            eventRatingType?.let {
                // An unrecognized type string does not close the screen the way a missing one
                // does; it falls back to RatingType.DEFAULT.
                val ratingType = RatingType.getFromString(eventRatingType) ?: RatingType.DEFAULT
                viewModel.setEventId(eventId, ratingType)
                // The request is made in onCreate, so it runs once per fragment instance rather
                // than on every resume.
                viewModel.load(EventRatingRequest(eventId, ratingType))

            } ?: run {
                safeNavigateUp()
            }


        } ?: run {
            safeNavigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.setContent {
            // The close action in the Compose content navigates up, just like missing arguments
            // do.
            RatingListContent(viewModel = viewModel, onCloseClick = { safeNavigateUp() })
        }
    }
}
