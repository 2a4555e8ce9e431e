/*
 * Same rubric list as RubricsResponse, but read from the JSON key "items".
 */
package online.torterio.remote.challenges.rubrics

import com.google.gson.annotations.SerializedName
import online.torterio.remote.base.BaseResponse

data class RubricsResponseV1(
    @SerializedName("items") val rubrics: List<RubricResponse>?,
) : BaseResponse()
