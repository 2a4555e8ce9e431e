/*
 * Use case with no parameters that returns the favorite challenges from the repository unchanged,
 * each one already marked favorite by the repository.
 */
package online.torterio.domain.challenges

import javax.inject.Inject

import online.torterio.data.challenges.ChallengeDetailsEntity
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None

class GetAllFavoriteChallengesUseCase @Inject constructor(
        private val repository: IChallengesRepository
) : UseCase<List<ChallengeDetailsEntity>, None>() {
    override suspend fun run(params: None): Either<Failure, List<ChallengeDetailsEntity>> {
        // Failures pass straight back to the caller.
        return repository.getFavoriteChallenges()
    }
}
