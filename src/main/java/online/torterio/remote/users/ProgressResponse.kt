/*
 * Gson model of a user's level and experience; either may be null.
 */
package online.torterio.remote.users

import com.google.gson.annotations.SerializedName

data class ProgressResponse(
        @SerializedName("level")
        val level: Int?,
        @SerializedName("experience")
        val experience: Int?
)
