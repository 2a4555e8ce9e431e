package online.torterio.remote.challenges.quiz

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName as JsonField

/**
 * The key is "questionsCount", plural, unlike QuizInfoResponse. Questions may be null or shorter
 * than questionsCount; nothing here checks they match.
 */
data class QuizResponse(
        @field:JsonField("name")
        val name: String?,
        @field:JsonField("questionsCount")
        val questionsCount: Int?,
        @field:JsonField("duration")
        val duration: Int?,
        @field:JsonField("attemptNumber")
        val attemptNumber: Int?,
        @field:JsonField("isFirstAttemptPriority")
        val isFirstAttemptPriority: Boolean?,
        @field:JsonField("questions")
        val questions: List<QuizQuestionResponse>?
) : BaseResponse()
