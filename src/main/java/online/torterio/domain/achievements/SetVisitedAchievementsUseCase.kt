/*
 * Use case that forwards to repository.setVisitedAchievements and ignores params. Its return type
 * is inferred from the repository as Either of Failure and BaseResponse.
 */
package online.torterio.domain.achievements

import javax.inject.Inject

import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.None
import online.torterio.remote.base.BaseResponse

class SetVisitedAchievementsUseCase @Inject constructor(
    private val repository: IAchievementsRepository
) : UseCase<BaseResponse, SetVisitedAchievementsUseCase.Params>() {

    override suspend fun run(params: Params) = repository.setVisitedAchievements()

    data class Params(val none: None)

}
