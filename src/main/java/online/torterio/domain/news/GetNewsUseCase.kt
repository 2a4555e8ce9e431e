/*
 * Requests a list of news entities from the news repository, passing every Params field to getNews
 * in the same order.
 */
package online.torterio.domain.news

import javax.inject.Inject
import online.torterio.data.news.NewsEntity
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure

class GetNewsUseCase @Inject constructor(
    private val repository: INewsRepository
) : UseCase<List<NewsEntity>, GetNewsUseCase.Params>() {

    /**
     * The defaults ask for page 1 with take 20; searchBy, search, order and asc stay null unless
     * the caller sets them.
     */
    data class Params(
        val searchBy: String? = null,
        val page: Int = 1,
        val take: Int = 20,
        val search: String? = null,
        val order: String? = null,
        val asc: Boolean? = null
    )

    override suspend fun run(params: Params): Either<Failure, List<NewsEntity>> =
        repository.getNews(params.searchBy, params.page, params.take, params.search, params.order, params.asc)
}
