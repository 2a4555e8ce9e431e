/*
 * Adapts the achievements remote source to the repository interface. Each call is passed through,
 * and where the remote returns a wrapper, only its list is kept.
 */
package online.torterio.domain.achievements

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.map
import online.torterio.remote.achievements.AchievementResponse
import online.torterio.remote.achievements.AchievementResponseV1
import online.torterio.remote.achievements.IAchievementsRemote
import online.torterio.remote.achievements.SkillAchievementsResponse
import online.torterio.remote.base.BaseResponse

class AchievementsRepository (private val remote: IAchievementsRemote): IAchievementsRepository {

    /**
     * The lambda pulls the achievements list out of the remote response through the imported map
     * extension. setVisitedAchievements is the only method that returns the remote result
     * untouched.
     */
    override fun getAchievements(userId: String): Either<Failure, List<AchievementResponse>> = remote.getAchievements(userId).map {
        it.achievements
    }

    override fun getNewAchievements(): Either<Failure, List<AchievementResponseV1>> = remote.getNewAchievements().map {
        it.achievements
    }

    override fun setVisitedAchievements(): Either<Failure, BaseResponse> = remote.setVisitedAchievements()

    override fun getBankAchievements(userId: String): Either<Failure, List<SkillAchievementsResponse>> = remote.getBankAchievements(userId).map {
        it.skills
    }

}
