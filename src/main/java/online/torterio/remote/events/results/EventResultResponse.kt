/*
 * Holds an event's results as Gson reads them. It has the same event fields as
 * ContestResultInFestivalResponse, plus a list of those contest results and a list of media, so
 * one response can nest per-contest entries.
 */
package online.torterio.remote.events.results

import online.torterio.remote.base.BaseResponse
import online.torterio.remote.events.BannerResponse
import online.torterio.remote.media.MediaResponse
import com.google.gson.annotations.SerializedName

/**
 * The data-class equals and hashCode compare only these constructor properties and ignore anything
 * inherited from BaseResponse. Every list may be null.
 */
data class EventResultResponse(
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
    val banners: List<BannerResponse>?,
    @SerializedName("results")
    val results: List<ContestResultInFestivalResponse>?,
    @SerializedName("medias")
    val medias: List<MediaResponse>?
) : BaseResponse()
