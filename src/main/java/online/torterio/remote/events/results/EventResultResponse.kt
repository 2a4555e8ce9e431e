package online.torterio.remote.events.results

import online.torterio.remote.base.BaseResponse
import online.torterio.remote.events.BannerResponse
import online.torterio.remote.media.MediaResponse
import com.google.gson.annotations.SerializedName as b_2

/**
 * A festival-level result whose results list holds per-contest entries one level deep. Every
 * field, including each list, may be null when absent from the payload, so an absent list is
 * distinct from an empty one.
 */
data class EventResultResponse(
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
    val banners: List<BannerResponse>?,
    @b_2("results")
    val results: List<ContestResultInFestivalResponse>?,
    @b_2("medias")
    val medias: List<MediaResponse>?
) : BaseResponse()
