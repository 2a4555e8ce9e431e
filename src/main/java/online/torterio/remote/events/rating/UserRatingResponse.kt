/*
 * Gson fills this from a JSON object by the serialized key names, and all four fields are
 * nullable, so any key that is absent stays null.
 */
package online.torterio.remote.events.rating

import online.torterio.remote.users.BaseUserResponse
import com.google.gson.annotations.SerializedName

data class UserRatingResponse(
    @SerializedName("user")
    val user: BaseUserResponse?,
    @SerializedName("place")
    val place: Int?,
    @SerializedName("rating")
    val rating: Int?,
    @SerializedName("isCurrentUser")
    val isCurrentUser: Boolean?,
)
