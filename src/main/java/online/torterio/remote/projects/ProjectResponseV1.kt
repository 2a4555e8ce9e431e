package online.torterio.remote.projects

import com.google.gson.annotations.SerializedName as JsonName
import online.torterio.remote.base.BaseResponse
import online.torterio.remote.challenges.ChallengeInProjectResponse
import online.torterio.remote.media.MediaResponse
import online.torterio.remote.users.AuthorResponse
import online.torterio.remote.users.PrivacyResponse

/**
 * Every field is nullable, so any key absent from the JSON leaves that property null instead of
 * failing the parse; callers must null-check each one. The "authorPrivacy" key is read into the
 * property privacy, so renaming either side breaks the mapping. The skills elements are untyped
 * Any?, so callers must cast each element themselves.
 */
data class ProjectResponseV1(
    @JsonName("id")
    val id: Long?,

    @JsonName("name")
    val name: String?,

    @JsonName("description")
    val description: String?,

    @JsonName("status")
    val status: String?,

    @JsonName("blockReason")
    val blockReason: String?,

    @JsonName("blockReasonText")
    val blockReasonText: String?,

    @JsonName("additionalExperience")
    val additionalExperience: Int?,

    @JsonName("additionalExperienceComment")
    val additionalExperienceComment: String?,

    @JsonName("isEditable")
    val isEditable: Boolean?,

    @JsonName("challenge")
    val challenge: ChallengeInProjectResponse?,

    @JsonName("commentsCount")
    val commentsCount: Int?,

    @JsonName("viewsCount")
    val viewsCount: Int?,

    @JsonName("likesCount")
    val likesCount: Int?,

    @JsonName("userLiked")
    val userLiked: Boolean?,

    @JsonName("author")
    val author: AuthorResponse?,

    @JsonName("skills")
    val skills: List<Any?>?,

    @JsonName("medias")
    val medias: List<MediaResponse?>?,

    @JsonName("marked")
    val marked: Boolean?,

    @JsonName("authorPrivacy")
    val privacy: PrivacyResponse?,

    @JsonName("isSecret")
    val isSecret: Boolean?,

    ) : BaseResponse()
