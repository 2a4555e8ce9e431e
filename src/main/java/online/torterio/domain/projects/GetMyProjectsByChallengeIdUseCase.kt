/*
 * Fetches one page of projects for a challenge id through the repository's
 * getMyProjectsByChallengeId, adding no logic of its own.
 */
package online.torterio.domain.projects

import javax.inject.Inject

import online.torterio.domain.base.UseCase
import online.torterio.remote.projects.ProjectsResponse

class GetMyProjectsByChallengeIdUseCase @Inject constructor(private val repository: IProjectsRepository) : UseCase<ProjectsResponse, GetMyProjectsByChallengeIdUseCase.Params>() {

    override suspend fun run(params: Params) = repository.getMyProjectsByChallengeId(params.challengeId, params.page)

    /**
     * Challenge id and page number travel together as the single argument to run.
     */
    data class Params(val challengeId: Long, val page: Int)
}
