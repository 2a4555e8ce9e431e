/*
 * Wraps the hot news items, read from the JSON key list into the news property.
 */
package online.torterio.remote.news

import com.google.gson.annotations.SerializedName

import online.torterio.remote.base.BaseResponse

data class NewsDetailsListResponse(
    @SerializedName("list")
    val news: List<NewsDetailsResponse>
) : BaseResponse()
