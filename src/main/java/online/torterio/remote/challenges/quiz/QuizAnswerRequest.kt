/*
 * Request body for one quiz answer: free text, chosen option ids, or both.
 */
package online.torterio.remote.challenges.quiz

import com.google.gson.annotations.SerializedName

/**
 * Property selectedOption maps to the plural JSON key selectedOptions.
 */
class QuizAnswerRequest(
        @field:SerializedName("order")
        val order: Int,
        @field:SerializedName("answerText")
        val answerText: String? = null,
        @field:SerializedName("selectedOptions")
        val selectedOption: List<Long>? = null
)
