/*
 * Runs one rating call on AsyncUseCase and turns a successful response into a RatingEntity.
 */
package ratings

import api.ApiService
import app.coroutines.AsyncUseCase
import app.network.NetworkCallHandler
import rating.RatingEntity

/**
 * Loads an event's rating of the type an [EventRatingRequest] names (GET api/v1/event/{id}/rating).
 * The result is the RatingEntity, or the ErrorMessage of a failed call.
 */
class GetEventRatingUseCase(val callHandler: NetworkCallHandler, val api: ApiService) : AsyncUseCase() {

    override fun doWork(p: Any?): Any {
        // Any parameter other than an EventRatingRequest fails this cast with a
        // ClassCastException.
        val request = p as EventRatingRequest
        // Null page and take are passed through unchanged.
        return callHandler.execute(api.getEventRating(request.eventId, request.ratingType, request.page, request.take)) { RatingEntity(it) }
    }
}
