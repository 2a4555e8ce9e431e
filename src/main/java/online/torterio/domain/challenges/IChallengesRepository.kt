/*
 * Domain contract for reading challenges, their instructions and favorites, and for marking a
 * challenge as a favorite; every method returns an Either, so errors come back as Failure values.
 */
package online.torterio.domain.challenges

import online.torterio.data.challenges.ChallengeDetailsEntity
import online.torterio.data.challenges.ChallengeEntity
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.remote.challenges.ChallengeInstructionsResponse

interface IChallengesRepository {
    /**
     * Only this method has a default; implementations receive null when callers omit rubric.
     */
    fun getChallenges(rubric: String? = null): Either<Failure, List<ChallengeEntity>>
    fun getChallengesBySkillId(skillId: Long): Either<Failure, List<ChallengeEntity>>
    fun getChallenge(id: Long): Either<Failure, ChallengeDetailsEntity>
    fun getChallengeInstructions(id: Long): Either<Failure, ChallengeInstructionsResponse>
    fun insertFavoriteChallenge(id: Long): Either<Failure, None>
    fun getFavoriteChallenges(): Either<Failure, List<ChallengeDetailsEntity>>
}
