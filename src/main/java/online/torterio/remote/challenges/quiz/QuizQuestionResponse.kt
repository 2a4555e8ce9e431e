package online.torterio.remote.challenges.quiz

import online.torterio.remote.media.ImageResponse
import com.google.gson.annotations.SerializedName as JsonField

/**
 * Only one of options or the left and right groups need be present, with rightOptionContentType
 * describing the right group. Order links a question to QuizAnswerRequest.order, and currentAnswer
 * with isCurrent restore progress.
 */
data class QuizQuestionResponse(
        @field:JsonField("order")
        val order: Int?,
        @field:JsonField("type")
        val type: String?,
        @field:JsonField("optionContentType")
        val optionContentType: String?,
        @field:JsonField("rightOptionContentType")
        val rightOptionContentType: String?,
        @field:JsonField("description")
        val description: String?,
        @field:JsonField("clue")
        val clue: String?,
        @field:JsonField("currentAnswer")
        val currentAnswer: String?,
        @field:JsonField("isCurrent")
        val isCurrent: Boolean?,
        @field:JsonField("media")
        val media: List<ImageResponse>?,
        @field:JsonField("options")
        val options: List<QuizOptionResponse>?,
        @field:JsonField("optionsLeftGroup")
        val optionsLeftGroup: List<QuizOptionResponse>?,
        @field:JsonField("optionsRightGroup")
        val optionsRightGroup: List<QuizOptionResponse>?
)
