/*
 * Maps a news list response into an entity whose fields, other than image, are never null, and
 * also offers an empty constructor.
 */
package online.torterio.data.news

import online.torterio.remote.news.NewsResponse

data class NewsEntity(
        val id: Long,
        val date: String,
        val title: String,
        val image: String?,
        val timeFromCreated: String) {

    /**
     * Missing id becomes 0, and missing text fields become empty strings.
     */
    constructor(news: NewsResponse) : this(
            news.id ?: 0,
            news.createdDate ?: "",
            news.title ?: "",
            // The news response carries no image.
            null,
            news.timeFromCreated ?: "")

    /**
     * Uses id -1 and an empty image string, while the response constructor gives 0 and null for
     * absent values.
     */
    constructor() : this(-1L, "", "", "", "")
}
