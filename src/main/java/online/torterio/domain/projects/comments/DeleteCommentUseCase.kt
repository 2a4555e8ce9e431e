/*
 * Wraps the repository's deleteComment call as an injectable use case: run forwards projectId and
 * then commentId and returns the repository's Either unchanged.
 */
package online.torterio.domain.projects.comments

import javax.inject.Inject

import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.domain.projects.IProjectsRepository

class DeleteCommentUseCase @Inject constructor(private val repository: IProjectsRepository):
    UseCase<None, DeleteCommentUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, None> =
        repository.deleteComment(params.projectId, params.commentId)


    /**
     * Both ids are required, and neither is validated here before it reaches the repository.
     */
    data class Params(val projectId: Long, val commentId: Long)
}
