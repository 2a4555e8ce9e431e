/*
 * Gson model for a quiz summary: size, duration, attempt state, pass and retake flags, and a list
 * of QuizRewardResponse entries. Every field is nullable, so callers must handle keys the server
 * leaves out.
 */
package online.torterio.remote.challenges.quiz

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Its count key is questionCount, unlike questionsCount in QuizResponse.
 */
data class QuizInfoResponse(
        @field:SerializedName("id")
        val id: Long?,
        @field:SerializedName("name")
        val name: String?,
        @field:SerializedName("type")
        val type: String?,
        @field:SerializedName("questionCount")
        val questionCount: Int?,
        @field:SerializedName("duration")
        val duration: Int?,
        @field:SerializedName("attemptNumber")
        val attemptNumber: Int?,
        @field:SerializedName("isPassed")
        val isPassed: Boolean?,
        @field:SerializedName("rewards")
        val rewards: List<QuizRewardResponse>?,
        @field:SerializedName("isRetakeAvailable")
        val isRetakeAvailable: Boolean?
) : BaseResponse()
