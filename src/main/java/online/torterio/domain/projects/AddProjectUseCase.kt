/*
 * Use case that creates a project: Params bundles the name, the description, optional media and
 * optional challenge data, and run forwards them to the repository's addProject, returning its
 * AddProjectResponse result.
 */
package online.torterio.domain.projects

import javax.inject.Inject
import online.torterio.domain.base.UseCase
import online.torterio.remote.projects.AddProjectResponse

class AddProjectUseCase @Inject constructor(
    private val repository: IProjectsRepository
) : UseCase<AddProjectResponse, AddProjectUseCase.Params>() {

    /**
     * Arguments are passed by position, and video and videoPreview share a type, so this order
     * must match the addProject signature.
     */
    override suspend fun run(params: Params) = repository.addProject(
        params.projectName,
        params.description,
        params.video,
        params.videoPreview,
        params.images,
        params.skillTypesIds,
        params.challengeRating,
        params.challengeId
    )

    data class Params(
        val projectName: String,
        val description: String,
        val video: ByteArray?,
        val videoPreview: ByteArray?,
        val images: List<ByteArray>?,
        val skillTypesIds: List<Long>?,
        val challengeRating: Int?,
        val challengeId: Long?
    )
}
