/*
 * Describes one chat message as the server returns it, for Gson to fill from JSON. Gson matches
 * each JSON key to a field by its @SerializedName. Every field is nullable, so a key missing from
 * the payload leaves that field null rather than failing. The primary constructor is the full wire
 * shape. The secondary constructor builds a local message from a few values and sets every other
 * field to null.
 */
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

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is declared without a default, so code that calls this constructor directly must
 * pass all 37 values in order. links and files are List<Any>, so Gson fills their elements with
 * its generic forms: maps for objects, strings, booleans, and Double for numbers.
 */
data class MessageResponse(@SerializedName(value = "chatId") val chatId: String?,
                           @SerializedName(value = "messageId") val messageId: String?,
                           @SerializedName(value = "position") val position: Long?,
                           @SerializedName(value = "participantId") val participantId: String?,
                           @SerializedName(value = "links") val links: List<Any>?,
                           @SerializedName(value = "text") val text: String?,
                           @SerializedName(value = "bonus") val bonus: BonusResponse?,
                           @SerializedName(value = "isEditable") val isEditable: Boolean?,
                           @SerializedName(value = "isSecret") val isSecret: Boolean?,
                           @SerializedName(value = "isLiked") val isLiked: Boolean?,
                           @SerializedName(value = "viewCount") val viewCount: Int?,
                           @SerializedName(value = "likeCount") val likeCount: Int?,
                           @SerializedName(value = "viewCountByCurrentUser") val viewCountByCurrentUser: Int?,
                           @SerializedName(value = "views") val views: List<UserResponse>?,
                           @SerializedName(value = "likes") val likes: List<UserResponse>?,
                           @SerializedName(value = "eventCount") val eventCount: Int?,
                           @SerializedName(value = "skillCount") val skillCount: Int?,
                           @SerializedName(value = "rubricCount") val rubricCount: Int?,
                           @SerializedName(value = "projectCount") val projectCount: Int?,
                           @SerializedName(value = "commentCount") val commentCount: Int?,
                           @SerializedName(value = "challengeCount") val challengeCount: Int?,
                           @SerializedName(value = "events") val events: List<EventResponse>?,
                           @SerializedName(value = "skills") val skills: List<SkillTypeResponse>?,
                           @SerializedName(value = "rubrics") val rubrics: List<RubricResponse>?,
                           @SerializedName(value = "projects") val projects: List<ProjectResponseV1>?,
                           @SerializedName(value = "comments") val comments: List<CommentResponse>?,
                           @SerializedName(value = "challenges") val challenges: List<ChallengeResponse>?,
                           @SerializedName(value = "medias") val medias: List<MediaResponse>?,
                           @SerializedName(value = "files") val files: List<Any>?,
                           @SerializedName(value = "name") val name: String?,
                           @SerializedName(value = "description") val description: String?,
                           @SerializedName(value = "image") val image: ImageResponse?,
                           @SerializedName(value = "owner") val owner: UserResponse?,
                           @SerializedName(value = "createdDate") val createdDate: String?,
                           @SerializedName(value = "updatedDate") val updatedDate: String?,
                           @SerializedName(value = "timeFromCreated") val timeFromCreated: String?,
                           @SerializedName(value = "allowSharing") val allowSharing: Boolean?) : BaseResponse() {

    // This constructor forwards its values by position: text goes sixth, medias 28th and files
    // 29th, and null fills every other slot. All the parameters are nullable, so adding or
    // reordering a primary parameter would silently shift these values instead of failing to
    // compile. For example, MessageResponse(chatId = "c", text = "hi") gives a message with a null
    // messageId, null medias and null counts. Because every parameter here has a default,
    // MessageResponse() with no arguments resolves to this constructor and yields an all-null
    // message.
    constructor(chatId: String? = null, messageId: String? = null, text: String? = null,
                medias: List<MediaResponse>? = null, files: List<Any>? = null) :
            this(chatId, messageId, null, null, null, text, null,
                    null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null,
                    null, null, null, null, null, null, medias, files,
                    null, null, null, null,
                    null, null, null, null)
}
