package online.torterio.remote.challenges.quiz

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every field is nullable, so callers must handle a response that omits any of them, including id
 * and isPassed. The key here is "questionCount", singular, unlike "questionsCount" in
 * QuizResponse; the two are not interchangeable.
 */
data class QuizInfoResponse(
        @field:JsonField("id")
        val id: Long?,
        @field:JsonField("name")
        val name: String?,
        @field:JsonField("type")
        val type: String?,
        @field:JsonField("questionCount")
        val questionCount: Int?,
        @field:JsonField("duration")
        val duration: Int?,
        @field:JsonField("attemptNumber")
        val attemptNumber: Int?,
        @field:JsonField("isPassed")
        val isPassed: Boolean?,
        @field:JsonField("rewards")
        val rewards: List<QuizRewardResponse>?,
        @field:JsonField("isRetakeAvailable")
        val isRetakeAvailable: Boolean?
) : BaseResponse()
