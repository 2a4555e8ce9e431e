package online.torterio.remote.chats.messages

import online.torterio.remote.base.BaseResponse
import online.torterio.remote.challenges.ChallengeResponse
import online.torterio.remote.challenges.rubrics.RubricResponse
import online.torterio.remote.events.EventResponse
import online.torterio.remote.media.ImageResponse
import online.torterio.remote.media.MediaResponse
import online.torterio.remote.projects.ProjectResponseV1
import online.torterio.remote.projects.comments.CommentResponse
import online.torterio.remote.skills.SkillTypeResponse
import online.torterio.remote.users.UserResponse

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every property is nullable, so any key absent from a payload becomes null rather than failing
 * construction; callers must null-check even ids and counts. Each annotation value repeats the
 * property name except where it differs, so renaming a property here does not change its annotated
 * key.
 */
data class MessageResponse(@b_2(value = "chatId") val chatId: String?,
                           @b_2(value = "messageId") val messageId: String?,
                           @b_2(value = "position") val position: Long?,
                           @b_2(value = "participantId") val participantId: String?,
                           @b_2(value = "links") val links: List<Any>?,
                           @b_2(value = "text") val text: String?,
                           @b_2(value = "bonus") val bonus: BonusResponse?,
                           @b_2(value = "isEditable") val isEditable: Boolean?,
                           @b_2(value = "isSecret") val isSecret: Boolean?,
                           @b_2(value = "isLiked") val isLiked: Boolean?,
                           @b_2(value = "viewCount") val viewCount: Int?,
                           @b_2(value = "likeCount") val likeCount: Int?,
                           @b_2(value = "viewCountByCurrentUser") val viewCountByCurrentUser: Int?,
                           @b_2(value = "views") val views: List<UserResponse>?,
                           @b_2(value = "likes") val likes: List<UserResponse>?,
                           @b_2(value = "eventCount") val eventCount: Int?,
                           @b_2(value = "skillCount") val skillCount: Int?,
                           @b_2(value = "rubricCount") val rubricCount: Int?,
                           @b_2(value = "projectCount") val projectCount: Int?,
                           @b_2(value = "commentCount") val commentCount: Int?,
                           @b_2(value = "challengeCount") val challengeCount: Int?,
                           @b_2(value = "events") val events: List<EventResponse>?,
                           @b_2(value = "skills") val skills: List<SkillTypeResponse>?,
                           @b_2(value = "rubrics") val rubrics: List<RubricResponse>?,
                           @b_2(value = "projects") val projects: List<ProjectResponseV1>?,
                           @b_2(value = "comments") val comments: List<CommentResponse>?,
                           @b_2(value = "challenges") val challenges: List<ChallengeResponse>?,
                           @b_2(value = "medias") val medias: List<MediaResponse>?,
                           @b_2(value = "files") val files: List<Any>?,
                           @b_2(value = "name") val name: String?,
                           @b_2(value = "description") val description: String?,
                           @b_2(value = "image") val image: ImageResponse?,
                           @b_2(value = "owner") val owner: UserResponse?,
                           @b_2(value = "createdDate") val createdDate: String?,
                           @b_2(value = "updatedDate") val updatedDate: String?,
                           @b_2(value = "timeFromCreated") val timeFromCreated: String?,
                           @b_2(value = "allowSharing") val allowSharing: Boolean?) : BaseResponse() {

    // Builds a message from only chat, message id, text and attachments, with every other field
    // null. Arguments are passed by position, so adding, removing or reordering a
    // primary-constructor property shifts them: medias must stay 28th and files 29th of 37. Since
    // all five parameters have defaults and the primary has none, MessageResponse() with no
    // arguments resolves here and yields an all-null instance. As a data class, equals, hashCode
    // and copy still cover all 37 properties, not just these five.
    constructor(chatId: String? = null, messageId: String? = null, text: String? = null,
                medias: List<MediaResponse>? = null, files: List<Any>? = null) :
            this(chatId, messageId, null, null, null, text, null,
                    null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null,
                    null, null, null, null, null, null, medias, files,
                    null, null, null, null,
                    null, null, null, null)
}
