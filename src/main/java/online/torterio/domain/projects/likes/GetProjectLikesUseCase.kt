/*
 * Loads the likes for one project, identified by a numeric id, by forwarding that id to the
 * projects repository and returning its result directly.
 */
package online.torterio.domain.projects.likes

import javax.inject.Inject

import online.torterio.data.projects.likes.ProjectLikesEntity
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.projects.IProjectsRepository

class GetProjectLikesUseCase @Inject constructor(private val repository: IProjectsRepository) : UseCase<List<ProjectLikesEntity>, GetProjectLikesUseCase.Params>() {

    /**
     * Any Long is forwarded; no range check happens here.
     */
    data class Params(val id: Long)

    override suspend fun run(params: Params): Either<Failure, List<ProjectLikesEntity>> = repository.getProjectLikes(params.id)
}
