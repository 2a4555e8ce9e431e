/*
 * Use case that returns the repository's getNewAchievements result unchanged, whether it is a
 * success or a failure.
 */
package online.torterio.domain.achievements

import javax.inject.Inject

import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.remote.achievements.AchievementResponseV1

class GetNewAchievementsUseCase @Inject constructor(private val repository: IAchievementsRepository): UseCase<List<AchievementResponseV1>, GetNewAchievementsUseCase.Params>() {

    /**
     * params is not read, since the repository call takes no arguments. Params exists only to
     * satisfy the UseCase type parameter.
     */
    override suspend fun run(params: Params): Either<Failure, List<AchievementResponseV1>> {
        return repository.getNewAchievements()
    }


    data class Params(val none: None)

}
