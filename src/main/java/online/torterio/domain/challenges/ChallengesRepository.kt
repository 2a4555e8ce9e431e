/*
 * Adapts the remote challenges API to the domain repository: each method makes one remote call
 * and, for list and detail calls, wraps the response items in entity classes inside the returned
 * Either.
 */
package online.torterio.domain.challenges

import online.torterio.data.challenges.ChallengeDetailsEntity
import online.torterio.data.challenges.ChallengeEntity
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.domain.base.type.map
import online.torterio.remote.challenges.ChallengeInstructionsResponse
import online.torterio.remote.challenges.IChallengesRemote

class ChallengesRepository(
        private val remote: IChallengesRemote
) : IChallengesRepository {

    /**
     * Callers that omit rubric get null from the interface default.
     */
    override fun getChallenges(rubric: String?): Either<Failure, List<ChallengeEntity>> {
        // A null challenges list becomes an empty list, not a failure.
        return remote.getChallenges(rubric)
                .map { challengesResponse ->
                    challengesResponse.challenges.orEmpty().map {
                        ChallengeEntity(it)
                    }
                }
    }

    override fun getChallengesBySkillId(skillId: Long): Either<Failure, List<ChallengeEntity>> {
        // Only skillId is passed by name, so every other parameter of the remote call takes its
        // default.
        return remote.getChallenges(skillId = skillId)
                .map { challengesResponse ->
                    challengesResponse.challenges.orEmpty().map {
                        ChallengeEntity(it)
                    }
                }
    }

    override fun getChallenge(id: Long): Either<Failure, ChallengeDetailsEntity> {
        return remote.getChallenge(id)
                .map { ChallengeDetailsEntity(it) }
    }

    override fun getChallengeInstructions(id: Long): Either<Failure, ChallengeInstructionsResponse> {
        // Passes the remote response type through without converting it.
        return remote.getChallengeInstructions(id)
    }

    override fun insertFavoriteChallenge(id: Long): Either<Failure, None> {
        // Favoriting is done only through the remote like call.
        return remote.likeChallenge(id)
    }

    override fun getFavoriteChallenges(): Either<Failure, List<ChallengeDetailsEntity>> {
        return remote.getFavoriteChallenges()
                .map { challengesResponse ->
                    challengesResponse.challenges.orEmpty().map { response ->
                        ChallengeEntity(response).let { entity ->
                            entity.isFavorite = true
                            // isFavorite is set before wrapping, so every returned detail entity
                            // is marked favorite, whatever the response item held.
                            ChallengeDetailsEntity(entity)
                        }
                    }
                }
    }
}
