/*
 * Maps one response row to non-null display values and keeps the user object as given.
 */
package rating

import online.torterio.remote.events.rating.UserRatingResponse
import online.torterio.remote.users.BaseUserResponse

/**
 * One row of an event rating: the user, their place and points, and whether it is the current
 * user's row. Missing numbers become 0 and a missing flag false.
 */
data class UserRatingEntity(
    @JvmField val user: BaseUserResponse?,
    @JvmField val place: Int,
    @JvmField val rating: Int,
    @JvmField val isCurrentUser: Boolean
) {
    /**
     * For example, a row with no place and rating 50 becomes place 0, rating 50.
     */
    constructor(response: UserRatingResponse) : this(
        response.user, response.place ?: 0, response.rating ?: 0, response.isCurrentUser ?: false
    )
}
