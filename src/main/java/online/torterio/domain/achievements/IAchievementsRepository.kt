/*
 * Contract for achievement data that the use cases depend on. Every method returns Either, pairing
 * a Failure type with the success value.
 */
package online.torterio.domain.achievements

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.remote.achievements.AchievementResponse
import online.torterio.remote.achievements.AchievementResponseV1
import online.torterio.remote.achievements.SkillAchievementsResponse
import online.torterio.remote.base.BaseResponse

interface IAchievementsRepository {

    fun getAchievements(userId: String): Either<Failure, List<AchievementResponse>>

    fun getNewAchievements(): Either<Failure, List<AchievementResponseV1>>

    /**
     * Unlike the other methods, this one returns the remote BaseResponse itself rather than a list
     * of items.
     */
    fun setVisitedAchievements(): Either<Failure, BaseResponse>

    fun getBankAchievements(userId: String): Either<Failure, List<SkillAchievementsResponse>>

}
