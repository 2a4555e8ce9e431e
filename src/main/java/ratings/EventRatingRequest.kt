package ratings

import models.RatingType

/** One page of an event's rating of one type (api/v1/event/{id}/rating); all of it when page and take are null. */
data class EventRatingRequest(
    val eventId: Long,
    val ratingType: RatingType,
    val page: Int? = null,
    val take: Int? = null
)
