/*
 * Implements the news contract by forwarding each call's arguments unchanged to the API service
 * and passing the resulting call to the shared Request helper.
 */
package online.torterio.remote.news

import javax.inject.Inject

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.remote.base.Request
import online.torterio.remote.base.service.ApiService

class NewsRemote
@Inject constructor(
    private val request: Request,
    private val service: ApiService
) : INewsRemote {


    // All six arguments go to the service in the same order the interface declares them, including
    // the nullable search and sort options.
    override fun getNews(
        searchBy: String?,
        page: Int,
        take: Int,
        search: String?,
        order: String?,
        asc: Boolean?
    ): Either<Failure, NewsListResponse> =
        request.make(service.getNews(searchBy, page, take, search, order, asc)) { it }


    override fun getNewsDetails(
        newsId: Long
    ): Either<Failure, NewsDetailsResponse> =
        request.make(service.getNewsDetails(newsId)) { it }


    // Takes no arguments; the identity lambda keeps the hot news wrapper as the success value.
    override fun getHotnews(): Either<Failure, NewsDetailsListResponse> =
        request.make(service.getHotnews()) { it }


}
