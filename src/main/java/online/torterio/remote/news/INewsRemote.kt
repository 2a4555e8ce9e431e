/*
 * Contract for news requests: a paged, optionally filtered and sorted list, one item's details by
 * id, and the hot news list.
 */
package online.torterio.remote.news

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure

interface INewsRemote {

    fun getNews(
        searchBy: String?,
        page: Int,
        take: Int,
        search: String?,
        order: String?,
        asc: Boolean?
    ): Either<Failure, NewsListResponse>

    fun getNewsDetails(newsId: Long): Either<Failure, NewsDetailsResponse>

    fun getHotnews(): Either<Failure, NewsDetailsListResponse>

}
