package online.torterio.remote.events.rating

import online.torterio.remote.users.BaseUserResponse
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable, so a row missing a user, place, rating or isCurrentUser flag still maps
 * rather than failing; callers must handle null for each.
 */
data class UserRatingResponse(
    @b_2("user")
    val user: BaseUserResponse?,
    @b_2("place")
    val place: Int?,
    @b_2("rating")
    val rating: Int?,
    @b_2("isCurrentUser")
    val isCurrentUser: Boolean?,
)
