/*
 * Reports a project through the projects repository, packaged as a UseCase whose run returns the
 * repository's result unchanged.
 */
package online.torterio.domain.projects

import javax.inject.Inject
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.remote.projects.ReportProjectResponse

class ReportProjectUseCase @Inject constructor(
    private val repository: IProjectsRepository
) : UseCase<ReportProjectResponse, ReportProjectUseCase.Params>() {

    override suspend fun run(params: Params) = repository.reportProject(params.id)

    /**
     * The project id is the only input.
     */
    data class Params(val id: Long)
}
