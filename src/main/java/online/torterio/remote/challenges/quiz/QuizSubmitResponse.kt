/*
 * Reply to a quiz submission; Gson leaves solutionId null when the key is missing.
 */
package online.torterio.remote.challenges.quiz

import com.google.gson.annotations.SerializedName
import online.torterio.remote.base.BaseResponse

data class QuizSubmitResponse(
    @SerializedName("solutionId") val solutionId: Long?
): BaseResponse()
