/*
 * Fetches rubrics by handing the ApiService call to Request.make, which builds the Either result.
 * Both collaborators arrive through constructor injection.
 */
package online.torterio.remote.challenges.rubrics

import javax.inject.Inject

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.remote.base.Request
import online.torterio.remote.base.service.ApiService

class RubricsRemote @Inject constructor(

        private val request: Request,
        private val service: ApiService

) : IRubricsRemote {

    /**
     * The identity lambda is make's mapping step, so the RubricsResponse is passed through
     * unchanged.
     */
    override fun getRubrics(): Either<Failure, RubricsResponse> = request.make(service.getRubrics(), { it })

}
