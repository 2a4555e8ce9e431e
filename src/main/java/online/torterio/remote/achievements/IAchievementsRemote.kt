/*
 * Declares the achievement calls, each returning Either a Failure or a response, so callers handle
 * errors as values.
 */
package online.torterio.remote.achievements

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.remote.base.BaseResponse

interface IAchievementsRemote {
    fun getAchievements(userId: String): Either<Failure, AchievementsResponse>
    /**
     * Unlike getAchievements and getBankAchievements, this call takes no user id.
     */
    fun getNewAchievements(): Either<Failure, AchievementsResponseV1>
    fun setVisitedAchievements(): Either<Failure, BaseResponse>
    fun getBankAchievements(userId: String): Either<Failure, BankAchievementsResponse>
}
