package online.torterio.remote.challenges

import online.torterio.remote.base.BaseResponse
import online.torterio.remote.challenges.attributes.AttributePart
import online.torterio.remote.media.ImageResponse
import online.torterio.remote.media.MediaResponse
import online.torterio.remote.skills.SkillPartV1
import online.torterio.remote.users.ChallengeAuthorResponse
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable, so any key missing from the body leaves that field null rather than
 * failing the parse.
 */
data class ChallengeDetailsResponse(

    @b_2("id")
    val id: Long?,

    @b_2("name")
    val name: String?,

    @b_2("description")
    val description: String?,

    @b_2("necessary")
    val necessary: String?,

    @b_2("difficulty")
    val difficulty: String?,

    @b_2("difficultyName")
    val difficultyName: String?,

    @b_2("speed")
    val speed: String?,

    @b_2("speedName")
    val speedName: String?,

    @b_2("experience")
    val experience: Int?,

    @b_2("coins")
    val coins: Int?,

    @b_2("liked")
    val isFavorite: Boolean?,

    @b_2("likesCount")
    val likesCount: Int?,

    @b_2("image")
    val image: ImageResponse?,

    @b_2("author")
    val author: ChallengeAuthorResponse?,

    @b_2("attributes")
    val attributes: List<AttributePart>?,

    @b_2("skills")
    val skills: List<SkillPartV1>?,

    @b_2("viewsCount")
    val viewsCount: Int?,

    @b_2("challengeState")
    val challengeState: String?,

    @b_2("actionButton")
    val actionButton: ActionButtonResponse?,

    @b_2("isCompleted")
    val isCompleted: Boolean?,

    @b_2("quizId")
    val quizId: Long?,

    @b_2("instructions")
    val instructions: List<MediaResponse>?
) : BaseResponse()
