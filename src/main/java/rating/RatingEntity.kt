/*
 * Converts a RatingResponse into display rows once, at construction: absent strings become empty,
 * and each scope's rows are mapped to UserRatingEntity. A scope keeps its nullness, so callers can
 * tell a scope the response lacks from one that is merely empty.
 */
package rating

import online.torterio.remote.events.rating.RatingResponse
import online.torterio.remote.events.rating.UserRatingResponse

/**
 * An event's rating as the rating screens show it: the rating type, the current user's row and the
 * rows of each scope. A scope missing from the response stays null, except the top 100, which is
 * empty then.
 */
class RatingEntity(response: RatingResponse) {
    @JvmField val type: String = response.type ?: ""
    @JvmField val typeName: String = response.typeName ?: ""
    @JvmField val currentUserRating: UserRatingEntity? = response.currentUserRating?.let(::UserRatingEntity)
    @JvmField val subdivisionUserRatings: List<UserRatingEntity>? = rows(response.subdivisionUserRatings)
    @JvmField val subdivision1UserRatings: List<UserRatingEntity>? = rows(response.subdivision1UserRatings)
    @JvmField val locationUserRatings: List<UserRatingEntity>? = rows(response.locationUserRatings)
    /**
     * Only this scope defaults to empty, so RatingViewModel.canOpen always lets TOP100 open.
     */
    @JvmField val top100UserRatings: List<UserRatingEntity> = rows(response.top100UserRatings) ?: emptyList()
    @JvmField val schoolUserRatings: List<UserRatingEntity>? = rows(response.schoolUserRatings)
    @JvmField val collegeUserRatings: List<UserRatingEntity>? = rows(response.collegeUserRatings)
    @JvmField val universityUserRatings: List<UserRatingEntity>? = rows(response.universityUserRatings)

    /**
     * A null list stays null and an empty list stays empty.
     */
    private fun rows(list: List<UserRatingResponse>?): List<UserRatingEntity>? = list?.map(::UserRatingEntity)
}
