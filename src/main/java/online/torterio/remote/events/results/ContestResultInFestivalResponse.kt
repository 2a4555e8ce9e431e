/*
 * Holds one contest result that sits inside an event result, mapped by Gson from JSON keys. It
 * extends BaseResponse and has no logic of its own.
 */
package online.torterio.remote.events.results

import online.torterio.remote.base.BaseResponse
import online.torterio.remote.events.BannerResponse
import com.google.gson.annotations.SerializedName

/**
 * The period and dates stay raw strings and are not parsed here. A null banners list means the key
 * was absent, which is not the same as an empty list.
 */
data class ContestResultInFestivalResponse(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("eventId")
    val eventId: Long?,
    @SerializedName("eventType")
    val eventType: String?,
    @SerializedName("eventTypeName")
    val eventTypeName: String?,
    @SerializedName("eventName")
    val eventName: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("period")
    val period: String?,
    @SerializedName("beginDate")
    val beginDate: String?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("banners")
    val banners: List<BannerResponse>?
) : BaseResponse()
