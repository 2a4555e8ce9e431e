/*
 * Loads one news item's details by id through the news repository; Params wraps the Long id, and
 * the result is either a NewsDetailsEntity or a Failure.
 */
package online.torterio.domain.news

import javax.inject.Inject
import online.torterio.data.news.NewsDetailsEntity
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure

class GetNewsDetailsUseCase @Inject constructor(
    private val repository: INewsRepository
) : UseCase<NewsDetailsEntity, GetNewsDetailsUseCase.Params>() {

    data class Params(val id: Long)

    override suspend fun run(params: Params): Either<Failure, NewsDetailsEntity> =
        repository.getNewsDetails(params.id)
}
