/*
 * Use case that loads the challenge list with the rubric left null, and returns the repository's
 * result unchanged.
 */
package online.torterio.domain.challenges

import javax.inject.Inject

import online.torterio.data.challenges.ChallengeEntity
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None

class GetChallengesUseCase @Inject constructor(
        private val repository: IChallengesRepository
) : UseCase<List<ChallengeEntity>, None>() {
    override suspend fun run(params: None): Either<Failure, List<ChallengeEntity>> {
        // No rubric is passed, so the interface default of null applies.
        return repository.getChallenges()
    }
}
