/*
 * Implements the levels contract by passing the API service's levels call to the shared Request
 * helper.
 */
package online.torterio.remote.levels

import javax.inject.Inject

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.remote.base.Request
import online.torterio.remote.base.service.ApiService

class LevelsRemote
@Inject constructor(private val request: Request,
                    private val service: ApiService) : ILevelsRemote {

    // The identity lambda leaves make's result unmapped, so the success value keeps the service's
    // own LevelsResponse type.
    override fun getLevels(): Either<Failure, LevelsResponse> =
            request.make(service.getLevels()) { it }

}
