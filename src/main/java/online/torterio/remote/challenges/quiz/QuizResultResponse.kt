/*
 * Holds a quiz result that Gson reads from JSON, with every field nullable because a key missing
 * from the payload is left null. The xp, coin and skill accruals share one nested accrual type.
 */
package online.torterio.remote.challenges.quiz

import com.google.gson.annotations.SerializedName
import online.torterio.remote.base.BaseResponse

/**
 * Correct answers and spent time arrive as strings rather than numbers, so callers receive them
 * exactly as sent.
 */
data class QuizResultResponse(
    @SerializedName("quizId") val quizId: Long?,
    @SerializedName("quizName") val quizName: String?,
    @SerializedName("quizType") val quizType: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("questionsCount") val questionsCount: Int?,
    @SerializedName("duration") val duration: Int?,
    @SerializedName("isPassed") val isPassed: Boolean?,
    @SerializedName("correctAnswers") val correctAnswers: String?,
    @SerializedName("spentTime") val spentTime: String?,
    @SerializedName("attemptNumber") val attemptNumber: Int?,
    @SerializedName("xpAccrual") val xpAccrual: QuizAccrualResponse?,
    @SerializedName("coinAccrual") val coinAccrual: QuizAccrualResponse?,
    @SerializedName("skillAccruals") val skillAccruals: List<QuizAccrualResponse>?
) : BaseResponse()
