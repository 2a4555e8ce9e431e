/*
 * Holds the id and name of the event a news item refers to.
 */
package online.torterio.remote.news

import com.google.gson.annotations.SerializedName

data class EventInNewsResponse(
    @SerializedName("id")
    val id: Long?,
    
    @SerializedName("name")
    val name: String?
    
)
