/*
 * Loads the detailed record of one project by its id, passing the id to the repository and
 * returning the Either result unchanged.
 */
package online.torterio.domain.projects

import javax.inject.Inject

import online.torterio.data.projects.ProjectDetailsEntity
import online.torterio.domain.base.UseCase

class GetProjectDetailsUseCase @Inject constructor(private val repository: IProjectsRepository) : UseCase<ProjectDetailsEntity, GetProjectDetailsUseCase.Params>() {

    override suspend fun run(params: Params) = repository.getProject(params.id)

    data class Params(val id: Long)
}
