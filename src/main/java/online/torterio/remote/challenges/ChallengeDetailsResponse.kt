/*
 * Describes one challenge as read from JSON: text fields, rewards, counters, state, and nested
 * image, author, attribute, skill, action button and instruction media objects. Every property is
 * nullable, so any key left out of the reply becomes null, and callers must check each one. Error
 * fields come from BaseResponse.
 */
package online.torterio.remote.challenges

import online.torterio.remote.base.BaseResponse
import online.torterio.remote.challenges.attributes.AttributePart
import online.torterio.remote.media.ImageResponse
import online.torterio.remote.media.MediaResponse
import online.torterio.remote.skills.SkillPartV1
import online.torterio.remote.users.ChallengeAuthorResponse
import com.google.gson.annotations.SerializedName

/**
 * The liked key fills isFavorite, and difficulty and speed each come both as a raw string and as a
 * separate name key.
 */
data class ChallengeDetailsResponse(

    @SerializedName("id")
    val id: Long?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("necessary")
    val necessary: String?,

    @SerializedName("difficulty")
    val difficulty: String?,

    @SerializedName("difficultyName")
    val difficultyName: String?,

    @SerializedName("speed")
    val speed: String?,

    @SerializedName("speedName")
    val speedName: String?,

    @SerializedName("experience")
    val experience: Int?,

    @SerializedName("coins")
    val coins: Int?,

    @SerializedName("liked")
    val isFavorite: Boolean?,

    @SerializedName("likesCount")
    val likesCount: Int?,

    @SerializedName("image")
    val image: ImageResponse?,

    @SerializedName("author")
    val author: ChallengeAuthorResponse?,

    @SerializedName("attributes")
    val attributes: List<AttributePart>?,

    @SerializedName("skills")
    val skills: List<SkillPartV1>?,

    @SerializedName("viewsCount")
    val viewsCount: Int?,

    @SerializedName("challengeState")
    val challengeState: String?,

    @SerializedName("actionButton")
    val actionButton: ActionButtonResponse?,

    @SerializedName("isCompleted")
    val isCompleted: Boolean?,

    @SerializedName("quizId")
    val quizId: Long?,

    @SerializedName("instructions")
    val instructions: List<MediaResponse>?
) : BaseResponse()
