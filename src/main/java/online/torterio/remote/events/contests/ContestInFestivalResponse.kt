/*
 * Holds one contest as Gson maps it from JSON: its id and name, coded and display forms of type
 * and state, a period, prizes, banners and begin and end dates. The dates stay raw strings, so any
 * parsing falls to the reader.
 */
package online.torterio.remote.events.contests

import com.google.gson.annotations.SerializedName
import online.torterio.remote.base.BaseResponse
import online.torterio.remote.events.BannerResponse
import online.torterio.remote.events.PrizeResponse

/**
 * This is a plain class, not a data class, so equality is by reference and there are no copy or
 * component functions. Every field is nullable, since a key missing from the JSON leaves it null.
 */
class ContestInFestivalResponse (
        @SerializedName("id") val id: Long?,
        @SerializedName("name") val name: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("typeName") val typeName: String?,
        @SerializedName("state") val state: String?,
        @SerializedName("stateName") val stateName: String?,
        @SerializedName("period") val period: String?,
        @SerializedName("prizes") val prizes: List<PrizeResponse>?,
        @SerializedName("beginDate") val beginDate: String?,
        @SerializedName("endDate") val endDate: String?,
        @SerializedName("banners") val banners: List<BannerResponse>?
) : BaseResponse()
