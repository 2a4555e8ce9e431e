/*
 * Use case that loads the challenges linked to one skill id, which comes in through Params, by
 * forwarding that id to the repository.
 */
package online.torterio.domain.challenges

import javax.inject.Inject

import online.torterio.data.challenges.ChallengeEntity
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure

class GetChallengesBySkillIdUseCase @Inject constructor(
        private val repository: IChallengesRepository
) : UseCase<List<ChallengeEntity>, GetChallengesBySkillIdUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, List<ChallengeEntity>> =
            repository.getChallengesBySkillId(params.skillId)

    /**
     * Params holds only the skill id; as a data class, two Params with equal ids are equal.
     */
    data class Params(
            val skillId: Long
    )
}
