package online.torterio.remote.profile.geo.country

import com.google.gson.annotations.SerializedName
import online.torterio.remote.base.BaseResponse

/**
 * Ответ запроса всех стран
 */
data class CountriesResponse(
        @SerializedName("total") val total: Int?,
        @SerializedName("items") val countries: List<CountryResponse>?
) : BaseResponse()
