package online.torterio.remote.challenges.quiz

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName as JsonField

/**
 * Both fields are nullable; a response without an accrual leaves them null.
 */
data class QuizAccrualResponse(
        @field:JsonField("sum")
        val sum: Int?,
        @field:JsonField("description")
        val description: String?
) : BaseResponse()
