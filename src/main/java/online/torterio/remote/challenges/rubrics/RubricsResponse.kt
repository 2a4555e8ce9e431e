/*
 * Wraps a rubric list that Gson reads from the JSON key "list".
 */
package online.torterio.remote.challenges.rubrics

import com.google.gson.annotations.SerializedName
import online.torterio.remote.base.BaseResponse

data class RubricsResponse(
    @SerializedName("list") val rubrics: List<RubricResponse>?,
) : BaseResponse()
