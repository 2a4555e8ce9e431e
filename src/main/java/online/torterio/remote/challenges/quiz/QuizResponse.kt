/*
 * Gson model for a quiz with its name, counts, duration, attempt fields and the list of
 * QuizQuestionResponse items.
 */
package online.torterio.remote.challenges.quiz

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The count key here is questionsCount while QuizInfoResponse reads questionCount, and each
 * question carries its own isCurrent flag.
 */
data class QuizResponse(
        @field:SerializedName("name")
        val name: String?,
        @field:SerializedName("questionsCount")
        val questionsCount: Int?,
        @field:SerializedName("duration")
        val duration: Int?,
        @field:SerializedName("attemptNumber")
        val attemptNumber: Int?,
        @field:SerializedName("isFirstAttemptPriority")
        val isFirstAttemptPriority: Boolean?,
        @field:SerializedName("questions")
        val questions: List<QuizQuestionResponse>?
) : BaseResponse()
