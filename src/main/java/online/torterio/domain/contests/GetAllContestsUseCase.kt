/*
 * Fetches every contest, and takes no input, hence the None parameter. It delegates to the contest
 * repository and returns its Either of the remote ContestsResponse.
 */
package online.torterio.domain.contests

import javax.inject.Inject

import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.remote.contests.ContestsResponse

class GetAllContestsUseCase
@Inject constructor(private val repository: IContestRepository): UseCase<ContestsResponse, None>() {
    override suspend fun run(params: None): Either<Failure, ContestsResponse> =
        repository.getAllContests()
}
