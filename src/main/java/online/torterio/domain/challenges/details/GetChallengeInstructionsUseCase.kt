/*
 * Fetches a challenge's instructions for a given id through the challenges repository. The success
 * type is the remote response class itself, so callers get the network model with no conversion in
 * this layer.
 */
package online.torterio.domain.challenges.details

import javax.inject.Inject

import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.challenges.IChallengesRepository
import online.torterio.remote.challenges.ChallengeInstructionsResponse

class GetChallengeInstructionsUseCase
@Inject constructor(private val repository: IChallengesRepository) : UseCase<ChallengeInstructionsResponse, GetChallengeInstructionsUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, ChallengeInstructionsResponse> {
        return repository.getChallengeInstructions(params.id);
    }

    data class Params(val id: Long);
}
