/*
 * Gson deserializes one notification item into this record, which also extends BaseResponse. Every
 * field is nullable, and a key missing from the JSON leaves its field null. Related skills and
 * projects arrive as nested lists, and the old and new challenges arrive as nested objects.
 */
package online.torterio.remote.notifications

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Only the two challenge properties have Kotlin names that differ from their JSON keys, which are
 * oldChallengeDto and newChallengeDto.
 */
data class NotificationResponse(
    @SerializedName("date")
    val date: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("projectId")
    val projectId: Long?,
    @SerializedName("creatorId")
    val creatorId: String?,
    @SerializedName("creator")
    val creator: String?,
    @SerializedName("isRead")
    val isRead: Boolean?,
    @SerializedName("timeFromCreated")
    val timeFromCreated: String?,
    @SerializedName("skillId")
    val skillId: Long?,
    @SerializedName("skillsId")
    val skillsId: List<Long>?,
    @SerializedName("challengeId")
    val challengeId: Long?,
    @SerializedName("skills")
    val skills: List<NotificationSkillResponse>?,
    @SerializedName("projects")
    val projects: List<NotificationProjectResponse>?,
    @SerializedName("oldChallengeDto")
    val oldChallenge: NotificationChallengeResponse?,
    @SerializedName("newChallengeDto")
    val newChallenge: NotificationChallengeResponse?,
    @SerializedName("quizSolutionId")
    val quizSolutionId: Long?
) : BaseResponse()
