/*
 * A view model that runs GetEventRatingUseCase for an event rating request and publishes the
 * outcome. A failure goes to error; a success goes to ratingState and then to ratingList as the
 * rows of the requested type. The running job is cancelled when the view model is cleared.
 */
package app.compose2

import androidx.lifecycle.MutableLiveData
import app.common.ErrorMessage
import app.settings.sync.BaseViewModel
import models.RatingType
import online.torterio.domain.base.type.Either
import rating.RatingEntity
import rating.UserRatingEntity
import ratings.EventRatingRequest
import ratings.GetEventRatingUseCase

/**
 * The rating list screen (RatingListFragment): one rating type of an event, its rows
 * ([ratingList]) and the whole rating with the current user's row ([ratingState]).
 */
class ComposeContent(private val ratingUseCase: GetEventRatingUseCase) : BaseViewModel() {

    val ratingList = MutableLiveData<List<UserRatingEntity>>()
    val ratingState = MutableLiveData<RatingEntity>()
    val error = MutableLiveData<ErrorMessage>()

    /**
     * eventId and ratingType change only through setEventId, and load does not read them; load
     * takes the type from the request it is given.
     */
    var eventId: Long = 0L
        private set
    var ratingType: RatingType = RatingType.DEFAULT
        private set

    fun setEventId(eventId: Long, ratingType: RatingType) {
        this.eventId = eventId
        this.ratingType = ratingType
    }

    @Suppress("UNCHECKED_CAST")
    fun load(request: EventRatingRequest) {
        ratingUseCase.execute(request) { result ->
            (result as Either<ErrorMessage, RatingEntity>).fold({ error.value = it }, { rating ->
                ratingState.value = rating
                ratingList.value = rowsOf(rating, request.ratingType)
            })
        }
    }

    /** The rows of the rating's scope that [type] names; the top 100 for the general rating. */
    private fun rowsOf(rating: RatingEntity, type: RatingType): List<UserRatingEntity> = when (type) {
        // TOP100 and DEFAULT take top100UserRatings as it is. Every other scope list may be null
        // and then yields an empty list: a rating without school rows gives an empty SCHOOL list.
        RatingType.TOP100, RatingType.DEFAULT -> rating.top100UserRatings
        RatingType.SUBDIVISION1 -> rating.subdivision1UserRatings.orEmpty()
        RatingType.SUBDIVISION2 -> rating.subdivisionUserRatings.orEmpty()
        RatingType.SCHOOL -> rating.schoolUserRatings.orEmpty()
        RatingType.COLLEGE -> rating.collegeUserRatings.orEmpty()
        RatingType.UNIVERSITY -> rating.universityUserRatings.orEmpty()
    }

    override fun onCleared() {
        ratingUseCase.cancelJob()
    }
}
