/*
 * Fetches one page of projects for a challenge id through getProjectsByChallengeId. It differs
 * from the "my" variant only in which repository method it calls.
 */
package online.torterio.domain.projects

import javax.inject.Inject

import online.torterio.domain.base.UseCase
import online.torterio.remote.projects.ProjectsResponse

class GetProjectsByChallengeIdUseCase @Inject constructor(private val repository: IProjectsRepository) : UseCase<ProjectsResponse, GetProjectsByChallengeIdUseCase.Params>() {

    override suspend fun run(params: Params) = repository.getProjectsByChallengeId(params.challengeId, params.page)

    /**
     * Challenge id and page number form the single argument.
     */
    data class Params(val challengeId: Long, val page: Int)
}
