/*
 * Use case that deletes the project with the given id, sending a reason along with it, and yields
 * None on success.
 */
package online.torterio.domain.projects

import javax.inject.Inject
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.None

class DeleteProjectUseCase @Inject constructor(
    private val repository: IProjectsRepository
) : UseCase<None, DeleteProjectUseCase.Params>() {

    data class Params(
        val id: Long,
        val reason: String
    )

    override suspend fun run(params: Params) = repository.deleteProject(
        params.id,
        params.reason
    )
}
