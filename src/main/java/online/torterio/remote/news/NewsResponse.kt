/*
 * Describes one news item as it appears in NewsListResponse, read by Gson from JSON, including
 * whether it has been read.
 */
package online.torterio.remote.news

import online.torterio.remote.base.BaseResponse

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so callers must handle a null isRead as well as true and false.
 */
data class NewsResponse(

    @SerializedName("id")
    val id: Long?,

    @SerializedName("createdDate")
    val createdDate: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("htmlText")
    val htmlText: String?,

    @SerializedName("isRead")
    val isRead: Boolean?,

    @SerializedName("timeFromCreated")
    val timeFromCreated: String?,

    @SerializedName("event")
    val event: EventInNewsResponse?

) : BaseResponse()
