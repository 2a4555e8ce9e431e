/*
 * Contract for contest data: both methods hand back remote response types wrapped in Either, with
 * Failure as the error side.
 */
package online.torterio.domain.contests

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.remote.contests.ContestDetailsResponse
import online.torterio.remote.contests.ContestsResponse

interface IContestRepository {
    fun getAllContests(): Either<Failure, ContestsResponse>
    fun getContest(id: Long): Either<Failure, ContestDetailsResponse>
}
