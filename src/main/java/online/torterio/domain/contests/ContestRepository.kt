/*
 * Implements IContestRepository as a thin pass-through: both methods return the remote source's
 * Either directly, with no caching and no conversion of the response types.
 */
package online.torterio.domain.contests

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.remote.contests.ContestDetailsResponse
import online.torterio.remote.contests.ContestsResponse
import online.torterio.remote.contests.IContestRemote

class ContestRepository(private val remote: IContestRemote) : IContestRepository {
    override fun getAllContests(): Either<Failure, ContestsResponse> = remote.getContests()

    override fun getContest(id: Long): Either<Failure, ContestDetailsResponse> = remote.getContest(id)
}
