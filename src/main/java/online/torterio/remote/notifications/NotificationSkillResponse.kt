/*
 * Gson maps a skill reference to a nullable id and a nullable name.
 */
package online.torterio.remote.notifications

import com.google.gson.annotations.SerializedName

data class NotificationSkillResponse(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    val name: String?
)
