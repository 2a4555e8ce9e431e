/*
 * Fetches the hot news list through the news repository and returns the remote response type as it
 * is, with no mapping to domain entities; callers pass None.
 */
package online.torterio.domain.news

import javax.inject.Inject
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.remote.news.NewsDetailsListResponse

class GetHotnewsUseCase @Inject constructor(
    private val repository: INewsRepository
) : UseCase<NewsDetailsListResponse, None>() {

    override suspend fun run(params: None): Either<Failure, NewsDetailsListResponse> =
        repository.getHotnews()
}
