/*
 * Request body Gson writes when submitting quiz answers, with a flag for the final submission.
 */
package online.torterio.remote.challenges.quiz

import com.google.gson.annotations.SerializedName

class QuizSubmitRequest(
    @SerializedName("isFinal") private val isFinal: Boolean,
    @SerializedName("answers") private val answers: List<QuizAnswerRequest>,
)
