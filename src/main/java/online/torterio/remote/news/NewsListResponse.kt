/*
 * Holds a list of news items plus a total count, both read by Gson from JSON.
 */
package online.torterio.remote.news

import online.torterio.remote.base.BaseResponse

import com.google.gson.annotations.SerializedName

/**
 * The JSON key items fills the news property.
 */
data class NewsListResponse(

    @SerializedName("total")
    val total: Int?,

    @SerializedName("items")
    val news: List<NewsResponse>?

) : BaseResponse()
