/*
 * Holds one project parsed by Gson from JSON, matching each property to a key through
 * SerializedName and extending BaseResponse. Every property is nullable, so a key missing from the
 * payload leaves its property null and readers must check it.
 */
package online.torterio.remote.projects

import com.google.gson.annotations.SerializedName
import online.torterio.remote.base.BaseResponse
import online.torterio.remote.challenges.ChallengeInProjectResponse
import online.torterio.remote.media.MediaResponse
import online.torterio.remote.users.AuthorResponse
import online.torterio.remote.users.PrivacyResponse

/**
 * The property privacy reads the JSON key authorPrivacy, so it can be renamed in Kotlin while the
 * annotation keeps parsing unchanged. Because skills is typed List<Any?>, Gson fills it with
 * generic maps, lists, strings, doubles and booleans instead of a model class.
 */
data class ProjectResponseV1(
    @SerializedName("id")
    val id: Long?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("blockReason")
    val blockReason: String?,

    @SerializedName("blockReasonText")
    val blockReasonText: String?,

    @SerializedName("additionalExperience")
    val additionalExperience: Int?,

    @SerializedName("additionalExperienceComment")
    val additionalExperienceComment: String?,

    @SerializedName("isEditable")
    val isEditable: Boolean?,

    @SerializedName("challenge")
    val challenge: ChallengeInProjectResponse?,

    @SerializedName("commentsCount")
    val commentsCount: Int?,

    @SerializedName("viewsCount")
    val viewsCount: Int?,

    @SerializedName("likesCount")
    val likesCount: Int?,

    @SerializedName("userLiked")
    val userLiked: Boolean?,

    @SerializedName("author")
    val author: AuthorResponse?,

    @SerializedName("skills")
    val skills: List<Any?>?,

    @SerializedName("medias")
    val medias: List<MediaResponse?>?,

    @SerializedName("marked")
    val marked: Boolean?,

    @SerializedName("authorPrivacy")
    val privacy: PrivacyResponse?,

    @SerializedName("isSecret")
    val isSecret: Boolean?,

    ) : BaseResponse()
