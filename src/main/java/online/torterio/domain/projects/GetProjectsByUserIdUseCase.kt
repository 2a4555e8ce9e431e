/*
 * Fetches one page of projects for a user id by delegating straight to the repository.
 */
package online.torterio.domain.projects

import javax.inject.Inject

import online.torterio.domain.base.UseCase
import online.torterio.remote.projects.ProjectsResponse

class GetProjectsByUserIdUseCase @Inject constructor(private val repository: IProjectsRepository) : UseCase<ProjectsResponse, GetProjectsByUserIdUseCase.Params>() {

    override suspend fun run(params: Params) = repository.getProjectsByUserId(params.userId, params.page)

    /**
     * The user id is a String, while project and challenge ids in this package are Long.
     */
    data class Params(val userId: String, val page: Int)
}
