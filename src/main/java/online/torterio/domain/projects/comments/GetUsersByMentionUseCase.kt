/*
 * Wraps getUsersByMention as an injectable use case: run hands the search text to the repository
 * and returns its Either of mention responses as is.
 */
package online.torterio.domain.projects.comments

import javax.inject.Inject

import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.projects.IProjectsRepository
import online.torterio.remote.projects.comments.CommentMentionResponse

class GetUsersByMentionUseCase @Inject constructor(private val repository: IProjectsRepository): UseCase<List<CommentMentionResponse>, GetUsersByMentionUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, List<CommentMentionResponse>> =
        repository.getUsersByMention(params.search)

    /**
     * search is nullable and is passed on with no trimming or null check, so the repository alone
     * decides what null means.
     */
    data class Params(val search: String?)
}
