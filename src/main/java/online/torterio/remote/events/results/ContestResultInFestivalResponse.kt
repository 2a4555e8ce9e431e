package online.torterio.remote.events.results

import online.torterio.remote.base.BaseResponse
import online.torterio.remote.events.BannerResponse
import com.google.gson.annotations.SerializedName as b_2

/**
 * Carries the same event fields as EventResultResponse but has no results or medias, so a nested
 * contest cannot hold further results. Dates and period stay raw strings as received; nothing here
 * parses them.
 */
data class ContestResultInFestivalResponse(
    @b_2("id")
    val id: Long?,
    @b_2("eventId")
    val eventId: Long?,
    @b_2("eventType")
    val eventType: String?,
    @b_2("eventTypeName")
    val eventTypeName: String?,
    @b_2("eventName")
    val eventName: String?,
    @b_2("description")
    val description: String?,
    @b_2("period")
    val period: String?,
    @b_2("beginDate")
    val beginDate: String?,
    @b_2("endDate")
    val endDate: String?,
    @b_2("banners")
    val banners: List<BannerResponse>?
) : BaseResponse()
