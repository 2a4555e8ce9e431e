/*
 * Wraps the repository's addComment call as an injectable use case: run unpacks Params into its
 * three arguments in order and returns the repository's Either unchanged.
 */
package online.torterio.domain.projects.comments

import javax.inject.Inject

import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.domain.projects.IProjectsRepository

class AddCommentUseCase @Inject constructor(private val repository: IProjectsRepository): UseCase<None, AddCommentUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, None> =
        repository.addComment(params.projectId, params.text, params.parentId)


    /**
     * parentId defaults to null, so a caller that omits it sends null on to the repository, and no
     * check here ties it to projectId.
     */
    data class Params(val projectId: Long, val text: String, val parentId: Long? = null)
}
