package online.torterio.remote.notifications

import com.google.gson.annotations.SerializedName as b_2

data class NotificationSkillResponse(
    @b_2("id")
    val id: Long?,
    @b_2("name")
    val name: String?
)
