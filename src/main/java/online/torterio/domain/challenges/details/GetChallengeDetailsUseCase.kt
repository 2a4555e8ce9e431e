/*
 * Loads one challenge's details by passing the id from Params to the challenges repository. Its
 * Either is returned untouched, so any Failure comes straight from the repository.
 */
package online.torterio.domain.challenges.details

import javax.inject.Inject

import online.torterio.data.challenges.ChallengeDetailsEntity
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.challenges.IChallengesRepository

class GetChallengeDetailsUseCase
@Inject constructor(private val repository: IChallengesRepository) : UseCase<ChallengeDetailsEntity, GetChallengeDetailsUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, ChallengeDetailsEntity> = repository.getChallenge(params.id);

    data class Params(val id: Long);
}
