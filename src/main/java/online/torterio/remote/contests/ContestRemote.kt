/*
 * Implements IContestRemote by passing each ApiService call to Request.make with an identity
 * mapping, so the list and detail responses come back unchanged inside an Either.
 */
package online.torterio.remote.contests

import javax.inject.Inject

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.remote.base.Request
import online.torterio.remote.base.service.ApiService

class ContestRemote @Inject constructor(

        private val request: Request,
        private val service: ApiService

) : IContestRemote {

    override fun getContests(): Either<Failure, ContestsResponse> {
        return request.make(service.getContests(), { it })
    }

    /**
     * The id is forwarded as is to the details endpoint, with no local check on its value.
     */
    override fun getContest(id: Long): Either<Failure, ContestDetailsResponse> {
        return request.make(service.getContestDetails(id), { it })
    }

}
