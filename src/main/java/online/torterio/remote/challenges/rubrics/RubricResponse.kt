/*
 * One rubric entry decoded by Gson; every field is nullable, so absent keys come back as null.
 */
package online.torterio.remote.challenges.rubrics

import com.google.gson.annotations.SerializedName
import online.torterio.remote.base.BaseResponse

data class RubricResponse(
    @SerializedName("id") val id: Long?,
    @SerializedName("order") val order: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("iconPath") val iconPath: String?,
) : BaseResponse()
