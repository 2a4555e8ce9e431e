package online.torterio.remote.profile.geo.school

import com.google.gson.annotations.SerializedName
import online.torterio.remote.base.BaseResponse

/**
 * Ответ запроса всех школ
 */
data class SchoolsResponse(
        @SerializedName("total") val total: Int?,
        @SerializedName("items") val schools: List<SchoolResponse>?
) : BaseResponse()
