/*
 * Wraps reportComment as an injectable use case: run forwards the comment id and returns the
 * repository's Either unchanged, with no reason text added.
 */
package online.torterio.domain.projects.comments

import javax.inject.Inject

import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.domain.projects.IProjectsRepository

class ReportCommentUseCase @Inject constructor(private val repository: IProjectsRepository) :
    UseCase<None, ReportCommentUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, None> =
        repository.reportComment(params.id)

    /**
     * The id is passed on without checks, and Params carries nothing else.
     */
    data class Params(val id: Long)
}
