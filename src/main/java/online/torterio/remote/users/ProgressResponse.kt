package online.torterio.remote.users

import zd.SerializedName

data class ProgressResponse(
        @SerializedName("level")
        val level: Int?,
        @SerializedName("experience")
        val experience: Int?
)
