/*
 * Use case that fetches a user's achievements by passing the user id from Params straight to the
 * repository; UseCase.invoke handles threading and delivers the result.
 */
package online.torterio.domain.achievements

import javax.inject.Inject

import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.remote.achievements.AchievementResponse

class GetAchievementsUseCase @Inject constructor(private val repository: IAchievementsRepository): UseCase<List<AchievementResponse>, GetAchievementsUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, List<AchievementResponse>> {
        return repository.getAchievements(params.userId)
    }

    data class Params(val userId: String)

}
