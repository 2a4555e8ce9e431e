package online.torterio.remote.notifications

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName as b_2

data class NotificationResponse(
    @b_2("date")
    val date: String?,
    @b_2("title")
    val title: String?,
    @b_2("type")
    val type: Int?,
    @b_2("projectId")
    val projectId: Long?,
    @b_2("creatorId")
    val creatorId: String?,
    @b_2("creator")
    val creator: String?,
    @b_2("isRead")
    val isRead: Boolean?,
    @b_2("timeFromCreated")
    val timeFromCreated: String?,
    @b_2("skillId")
    val skillId: Long?,
    @b_2("skillsId")
    val skillsId: List<Long>?,
    @b_2("challengeId")
    val challengeId: Long?,
    @b_2("skills")
    val skills: List<NotificationSkillResponse>?,
    @b_2("projects")
    val projects: List<NotificationProjectResponse>?,
    @b_2("oldChallengeDto")
    val oldChallenge: NotificationChallengeResponse?,
    @b_2("newChallengeDto")
    val newChallenge: NotificationChallengeResponse?,
    @b_2("quizSolutionId")
    val quizSolutionId: Long?
) : BaseResponse()
