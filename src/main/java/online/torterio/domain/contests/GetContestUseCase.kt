/*
 * Loads one contest by the id carried in Params. It delegates to the contest repository's
 * getContest and returns the remote ContestDetailsResponse or a Failure unchanged.
 */
package online.torterio.domain.contests

import javax.inject.Inject

import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.remote.contests.ContestDetailsResponse

class GetContestUseCase
@Inject constructor(private val repository: IContestRepository) : UseCase<ContestDetailsResponse, GetContestUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, ContestDetailsResponse> =
            repository.getContest(params.id);

    data class Params(val id: Long);
}
