/*
 * Records a like for a project by handing a caller-built liked-project entity to the repository;
 * success carries None because there is no data to return.
 */
package online.torterio.domain.projects.likes

import javax.inject.Inject

import online.torterio.data.projects.likes.LikedProjectEntity
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.domain.projects.IProjectsRepository

class LikeProjectUseCase @Inject constructor(private val repository: IProjectsRepository) : UseCase<None, LikeProjectUseCase.Params>() {

    data class Params(val likedProjectEntity: LikedProjectEntity)

    /**
     * Any Failure comes straight from the repository.
     */
    override suspend fun run(params: Params): Either<Failure, None> = repository.likeProject(params.likedProjectEntity)
}
