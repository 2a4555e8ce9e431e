package online.torterio.remote.profile.geo.locality

import com.google.gson.annotations.SerializedName
import online.torterio.remote.base.BaseResponse

/**
 * Ответ запроса всех Местоположений
 */
data class LocalitiesResponse(
        @SerializedName("total") val total: Int?,
        @SerializedName("items") val localities: List<LocalityResponse>?
) : BaseResponse()
