/*
 * Maps a news details response into an entity whose fields are never null.
 */
package online.torterio.data.news

import online.torterio.remote.news.NewsDetailsResponse

data class NewsDetailsEntity(
        val id: Long,
        val date: String,
        val title: String,
        val htmlText: String,
        val timeFromCreated: String) {

    /**
     * Each missing field becomes 0 or an empty string, and createdDate is stored as date.
     */
    constructor(news: NewsDetailsResponse) : this(
            news.id ?: 0,
            news.createdDate ?: "",
            news.title ?: "",
            news.htmlText ?: "",
            news.timeFromCreated ?: "")
}
