package online.torterio.remote.users

import zd.SerializedName

data class UserComplaintReasonResponse(
        @SerializedName("userComplaintReason")
        val userComplaintReason: String?,
        @SerializedName("text")
        val text: String?
)
