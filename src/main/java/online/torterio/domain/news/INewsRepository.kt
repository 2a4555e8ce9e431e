/*
 * Contract for news data: filtered and paged news lists, the details for one id, and the hot news
 * list. Unlike the other two, getHotnews returns the remote response type rather than a data
 * entity.
 */
package online.torterio.domain.news

import online.torterio.data.news.NewsDetailsEntity
import online.torterio.data.news.NewsEntity
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.remote.news.NewsDetailsListResponse

interface INewsRepository {

    fun getNews(
        searchBy: String?,
        page: Int,
        take: Int,
        search: String?,
        order: String?,
        asc: Boolean?
    ): Either<Failure, List<NewsEntity>>

    fun getNewsDetails(id: Long): Either<Failure, NewsDetailsEntity>

    fun getHotnews(): Either<Failure, NewsDetailsListResponse>
}
