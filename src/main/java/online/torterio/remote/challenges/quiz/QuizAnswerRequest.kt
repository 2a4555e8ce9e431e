package online.torterio.remote.challenges.quiz

import com.google.gson.annotations.SerializedName as JsonField

/**
 * The JSON key is "selectedOptions" while the property is singular; only the annotation decides
 * the wire name.
 */
class QuizAnswerRequest(
        @field:JsonField("order")
        val order: Int,
        @field:JsonField("answerText")
        val answerText: String? = null,
        @field:JsonField("selectedOptions")
        val selectedOption: List<Long>? = null
)
