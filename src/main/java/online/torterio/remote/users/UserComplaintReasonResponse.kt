/*
 * Pairs a complaint reason value with its text as parsed by Gson; either may be null.
 */
package online.torterio.remote.users

import com.google.gson.annotations.SerializedName

data class UserComplaintReasonResponse(
        @SerializedName("userComplaintReason")
        val userComplaintReason: String?,
        @SerializedName("text")
        val text: String?
)
