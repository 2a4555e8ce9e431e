/*
 * Serves achievement data by passing each ApiService call to Request.make, which gives back either
 * a Failure or the response. The class keeps no state of its own, so its methods may be called in
 * any order.
 */
package online.torterio.remote.achievements

import javax.inject.Inject

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.remote.base.BaseResponse
import online.torterio.remote.base.Request
import online.torterio.remote.base.service.ApiService

class AchievementsRemote @Inject
constructor(private val request: Request, private val service: ApiService) : IAchievementsRemote {

    override fun getAchievements(userId: String): Either<Failure, AchievementsResponse> {
        // The identity lambda { it } returns the response unchanged, so the Right side has the
        // same type the service returns.
        return request.make(service.getAchievements(userId)) { it }
    }

    override fun getNewAchievements(): Either<Failure, AchievementsResponseV1> {
        return request.make(service.getNewAchievements()) { it }
    }

    override fun setVisitedAchievements(): Either<Failure, BaseResponse> {
        return request.make(service.setVisitedAchievements()) { it }
    }

    override fun getBankAchievements(userId: String): Either<Failure, BankAchievementsResponse> {
        return request.make(service.getBankAchievements(userId)) { it }
    }
}
