/*
 * Gson model for one quiz question. Options arrive in three nullable lists, a flat options list
 * plus left and right groups, all of QuizOptionResponse, and optionContentType and
 * rightOptionContentType are separate strings.
 */
package online.torterio.remote.challenges.quiz

import online.torterio.remote.media.ImageResponse
import com.google.gson.annotations.SerializedName

/**
 * The question's own media uses ImageResponse while options use MediaResponse, and order has the
 * same JSON key and Int type as QuizAnswerRequest.order.
 */
data class QuizQuestionResponse(
        @field:SerializedName("order")
        val order: Int?,
        @field:SerializedName("type")
        val type: String?,
        @field:SerializedName("optionContentType")
        val optionContentType: String?,
        @field:SerializedName("rightOptionContentType")
        val rightOptionContentType: String?,
        @field:SerializedName("description")
        val description: String?,
        @field:SerializedName("clue")
        val clue: String?,
        @field:SerializedName("currentAnswer")
        val currentAnswer: String?,
        @field:SerializedName("isCurrent")
        val isCurrent: Boolean?,
        @field:SerializedName("media")
        val media: List<ImageResponse>?,
        @field:SerializedName("options")
        val options: List<QuizOptionResponse>?,
        @field:SerializedName("optionsLeftGroup")
        val optionsLeftGroup: List<QuizOptionResponse>?,
        @field:SerializedName("optionsRightGroup")
        val optionsRightGroup: List<QuizOptionResponse>?
)
