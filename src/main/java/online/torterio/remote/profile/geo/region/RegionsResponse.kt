package online.torterio.remote.profile.geo.region

import com.google.gson.annotations.SerializedName
import online.torterio.remote.base.BaseResponse

/**
 * Ответ запроса всех регионов
 */
data class RegionsResponse(
        @SerializedName("total") val total: Int?,
        @SerializedName("items") val regions: List<RegionResponse>?
) : BaseResponse()
