/*
 * Contract for fetching rubrics remotely, giving either a Failure or a RubricsResponse.
 */
package online.torterio.remote.challenges.rubrics

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure

interface IRubricsRemote {

    fun getRubrics(): Either<Failure, RubricsResponse>

}
