/*
 * Loads the event's default rating once setEventId is called, then publishes the rating, its type
 * and a loaded flag through LiveData; canOpen checks a scope before a list opens.
 */
package rating

import androidx.lifecycle.MutableLiveData
import app.common.ErrorMessage
import app.settings.sync.BaseViewModel
import models.RatingType
import online.torterio.domain.base.type.Either
import ratings.EventRatingRequest
import ratings.GetEventRatingUseCase

/**
 * The event rating screen (RatingFragment): the event's general rating ([rating]) and the type it
 * came as ([ratingType]); the lists of the other scopes open from it ([openList]). A scope the user
 * has no rows in (no location / subdivision given) is reported through [showErrorDialog].
 */
class RatingViewModel(private val ratingUseCase: GetEventRatingUseCase) : BaseViewModel() {

    val rating = MutableLiveData<RatingEntity>()
    val ratingType = MutableLiveData<RatingType>()
    val wasChecked = MutableLiveData<Boolean>()
    val showErrorDialog = MutableLiveData<RatingType>()
    val error = MutableLiveData<ErrorMessage>()

    var eventId: Long = 0L
        private set

    fun setEventId(eventId: Long) {
        this.eventId = eventId
        // wasChecked is false while the request runs and true after success or failure.
        wasChecked.value = false
        ratingUseCase.execute(EventRatingRequest(eventId, RatingType.DEFAULT)) { onRating(it) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun onRating(result: Any?) {
        (result as Either<ErrorMessage, RatingEntity>).fold({
            error.value = it
            wasChecked.value = true
        }, {
            rating.value = it
            // When getFromString gives null, the type is DEFAULT.
            ratingType.value = RatingType.getFromString(it.type) ?: RatingType.DEFAULT
            wasChecked.value = true
        })
    }

    /** Whether the rating has rows of [type]'s scope for the user; reports the missing scope when not. */
    fun canOpen(type: RatingType): Boolean {
        // Before the rating has loaded nothing opens, and no dialog is raised.
        val held = rating.value ?: return false
        val rows = when (type) {
            // These rows are never null, so TOP100 and DEFAULT open whenever a rating is held,
            // even one with no rows.
            RatingType.TOP100, RatingType.DEFAULT -> held.top100UserRatings
            RatingType.SUBDIVISION1 -> held.subdivision1UserRatings
            RatingType.SUBDIVISION2 -> held.subdivisionUserRatings
            RatingType.SCHOOL -> held.schoolUserRatings
            RatingType.COLLEGE -> held.collegeUserRatings
            RatingType.UNIVERSITY -> held.universityUserRatings
        }
        // Only a null scope counts as missing: an empty SCHOOL list opens, while an absent one
        // sets showErrorDialog to SCHOOL.
        if (rows == null) showErrorDialog.value = type
        return rows != null
    }

    override fun onCleared() {
        // Stops the rating request when the view model is cleared.
        ratingUseCase.cancelJob()
    }
}
