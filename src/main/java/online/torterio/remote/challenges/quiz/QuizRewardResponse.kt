/*
 * Describes a quiz reward that Gson reads from JSON; any field missing from the payload stays
 * null.
 */
package online.torterio.remote.challenges.quiz

import com.google.gson.annotations.SerializedName
import online.torterio.remote.base.BaseResponse

/**
 * The attempt number comes both as an Int and as display text.
 */
data class QuizRewardResponse(
    @SerializedName("correctAnswersCondition") val correctAnswersCondition: String?,
    @SerializedName("attemptNumberText") val attemptNumberText: String?,
    @SerializedName("attemptNumber") val attemptNumber: Int?,
    @SerializedName("points") val points: Int?,
    @SerializedName("experience") val experience: Int?,
) : BaseResponse()
