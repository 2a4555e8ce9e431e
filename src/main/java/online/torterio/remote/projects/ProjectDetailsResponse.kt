/*
 * Holds the JSON body describing one project for Gson to fill in: the project itself, its author,
 * the challenge it belongs to, its moderation state, its counters and its nested media, skills and
 * liked-user lists. Every field is nullable, so a key that is missing from the JSON leaves that
 * field null, and callers have to check each value before use. Date, time and status-like values
 * such as createdDate, timeFromCreated, status, challengeState and blockReason stay as raw
 * strings; nothing in this class parses them.
 */
package online.torterio.remote.projects

import com.google.gson.annotations.SerializedName
import online.torterio.remote.base.BaseResponse
import online.torterio.remote.challenges.ActionButtonResponse
import online.torterio.remote.media.MediaResponse
import online.torterio.remote.media.PresentationResponse
import online.torterio.remote.skills.SkillPart
import online.torterio.remote.users.PrivacyResponse

data class ProjectDetailsResponse (
    @SerializedName("projectId")
    val id: Long?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("authorId")
    val authorId: String?,

    @SerializedName("authorUserName")
    val authorUserName: String?,

    @SerializedName("authorAvatarUrl")
    val authorAvatarUrl: String?,

    @SerializedName("authorExperience")
    val authorExperience: Int?,

    @SerializedName("authorLevel")
    val authorLevel: Int?,

    @SerializedName("likesCount")
    val likesCount: Int?,

    @SerializedName("likedByCurrentUser")
    val likedByCurrentUser: Boolean?,

    @SerializedName("commentsCount")
    val commentsCount: Int?,

    @SerializedName("isFollowed")
    val isFollowed: Boolean?,

    @SerializedName("createdDate")
    val createdDate: String?,

    @SerializedName("skills")
    val skills: List<SkillPart>?,

    @SerializedName("media")
    val media: List<MediaResponse>?,

    @SerializedName("challengeId")
    val challengeId: Long?,

    @SerializedName("challengeName")
    val challengeName: String?,

    @SerializedName("challengeBackgroundUrl")
    val challengeBackgroundUrl: String?,

    @SerializedName("challengeDifficulty")
    val challengeDifficulty: String?,

    @SerializedName("challengeExperience")
    val challengeExperience: Int?,

    @SerializedName("challengeState")
    val challengeState: String?,

    @SerializedName("challengeIsCompleted")
    val challengeIsCompleted: Boolean?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("timeFromCreated")
    val timeFromCreated: String?,

    @SerializedName("isEditable")
    val isEditable: Boolean?,

    @SerializedName("blockReason")
    val blockReason: String?,

    @SerializedName("blockReasonText")
    val blockReasonText: String?,

    @SerializedName("additionalExperience")
    val additionalExperience: Int?,

    @SerializedName("additionalExperienceComment")
    val additionalExperienceComment: String?,

    @SerializedName("viewsCount")
    val viewsCount: Int?,

    @SerializedName("recentlyLikedUser")
    val recentlyLikedUser: List<LikedUserResponse>?,

    @SerializedName("authorIsGuru")
    val authorIsGuru: Boolean?,

    @SerializedName("marked")
    val marked: Boolean?,

    @SerializedName("actionButton")
    val actionButton: ActionButtonResponse?,

    @SerializedName("authorPrivacy")
    val privacy: PrivacyResponse?,

    @SerializedName("presentation")
    val presentation: PresentationResponse?
) : BaseResponse()
