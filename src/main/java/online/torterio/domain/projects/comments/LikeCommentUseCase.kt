/*
 * Wraps likeComment as an injectable use case: run forwards the comment id and returns the
 * repository's Either unchanged.
 */
package online.torterio.domain.projects.comments

import javax.inject.Inject

import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.domain.projects.IProjectsRepository

class LikeCommentUseCase @Inject constructor(private val repository: IProjectsRepository) :
    UseCase<None, LikeCommentUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, None> =
        repository.likeComment(params.id)

    /**
     * Only the comment id is sent, and no project id takes part here.
     */
    data class Params(val id: Long)
}
