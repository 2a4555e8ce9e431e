/*
 * Use case that asks the achievements repository for the bank achievements of the user named in
 * Params and returns the Either unchanged; UseCase.invoke runs it off the main thread and delivers
 * the result.
 */
package online.torterio.domain.achievements

import javax.inject.Inject

import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.remote.achievements.SkillAchievementsResponse

class GetBankAchievementsUseCase @Inject constructor(private val repository: IAchievementsRepository): UseCase<List<SkillAchievementsResponse>, GetBankAchievementsUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, List<SkillAchievementsResponse>> {
        return repository.getBankAchievements(params.userId)
    }

    data class Params(val userId: String)

}
