/*
 * Implements the news repository over an INewsRemote and turns successful remote responses into
 * data entities through map. Hot news is returned as the raw remote response, with no conversion.
 */
package online.torterio.domain.news

import online.torterio.data.news.NewsDetailsEntity
import online.torterio.data.news.NewsEntity
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.map
import online.torterio.remote.news.INewsRemote
import online.torterio.remote.news.NewsDetailsListResponse

class NewsRepository(
    private val remote: INewsRemote
) : INewsRepository {

    override fun getNews(
        searchBy: String?,
        page: Int,
        take: Int,
        search: String?,
        order: String?,
        asc: Boolean?
    ): Either<Failure, List<NewsEntity>> {
        return remote.getNews(searchBy, page, take, search, order, asc).map {
            // A null news list in the response becomes an empty list, and each item is wrapped in
            // a NewsEntity in its original order.
            it.news.orEmpty().map { news -> NewsEntity(news) }
        }
    }

    override fun getNewsDetails(id: Long): Either<Failure, NewsDetailsEntity> {
        return remote.getNewsDetails(id).map { NewsDetailsEntity(it) }
    }

    override fun getHotnews(): Either<Failure, NewsDetailsListResponse> = remote.getHotnews()
}
