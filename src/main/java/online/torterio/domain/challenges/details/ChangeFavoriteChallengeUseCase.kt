/*
 * Records a challenge as a favourite by forwarding its id to the challenges repository's insert
 * call. That call's Either is returned as is, with None as the success value.
 */
package online.torterio.domain.challenges.details

import javax.inject.Inject

import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.domain.challenges.IChallengesRepository

class ChangeFavoriteChallengeUseCase
@Inject constructor(private val repository: IChallengesRepository) : UseCase<None, ChangeFavoriteChallengeUseCase.Params>() {
    override suspend fun run(params: Params): Either<Failure, None> {
        return repository.insertFavoriteChallenge(params.id);
    }

    data class Params(val id: Long);
}
