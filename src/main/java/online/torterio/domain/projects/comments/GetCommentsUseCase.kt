/*
 * Wraps getComments as an injectable use case that returns the repository's Either of comment
 * entities unchanged, with no filtering, sorting or caching of its own.
 */
package online.torterio.domain.projects.comments

import javax.inject.Inject

import online.torterio.data.projects.comments.CommentsEntity
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.projects.IProjectsRepository

class GetCommentsUseCase @Inject constructor(private val repository: IProjectsRepository) :
    UseCase<List<CommentsEntity>, GetCommentsUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, List<CommentsEntity>> =
        repository.getComments(params.projectId)

    /**
     * Only the project id is needed to fetch the list.
     */
    data class Params(val projectId: Long)
}
