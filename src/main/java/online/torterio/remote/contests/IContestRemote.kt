/*
 * Contract for remote contest access: the full list, or one contest's details by id.
 */
package online.torterio.remote.contests

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure

interface IContestRemote {

    fun getContests(): Either<Failure, ContestsResponse>

    fun getContest(id: Long): Either<Failure, ContestDetailsResponse>

}
