/*
 * Gson model for an accrual result that holds an optional sum and description on top of
 * BaseResponse.
 */
package online.torterio.remote.challenges.quiz

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class QuizAccrualResponse(
        @field:SerializedName("sum")
        val sum: Int?,
        @field:SerializedName("description")
        val description: String?
) : BaseResponse()
