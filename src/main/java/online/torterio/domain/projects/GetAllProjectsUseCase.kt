/*
 * Fetches one page of projects for a filter type by passing both values straight to the repository
 * and returning its result unchanged.
 */
package online.torterio.domain.projects

import javax.inject.Inject

import online.torterio.data.projects.ProjectEntity
import online.torterio.domain.base.UseCase
import online.torterio.helper.enums.ProjectFilterType

class GetAllProjectsUseCase @Inject constructor(private val repository: IProjectsRepository) : UseCase<List<ProjectEntity>, GetAllProjectsUseCase.Params>() {

    override suspend fun run(params: Params) = repository.getAllProjects(params.filterType, params.page)

    /**
     * Filter type and page number are bundled so run takes one argument.
     */
    data class Params(val filterType: ProjectFilterType, val page: Int)
}
