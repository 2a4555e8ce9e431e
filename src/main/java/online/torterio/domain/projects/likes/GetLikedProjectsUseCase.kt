/*
 * Fetches all liked projects by delegating to the injected projects repository; None marks that no
 * input is needed.
 */
package online.torterio.domain.projects.likes

import javax.inject.Inject

import online.torterio.data.projects.likes.LikedProjectEntity
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.domain.projects.IProjectsRepository

class GetLikedProjectsUseCase @Inject constructor(private val repository: IProjectsRepository) : UseCase<List<LikedProjectEntity>, None>() {
    /**
     * The repository's Either result, success list or Failure, is returned as is without mapping.
     */
    override suspend fun run(params: None): Either<Failure, List<LikedProjectEntity>> = repository.getLikedProjects()
}
