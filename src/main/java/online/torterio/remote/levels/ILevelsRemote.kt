/*
 * Contract for fetching levels, yielding a Failure or a LevelsResponse.
 */
package online.torterio.remote.levels

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure

interface ILevelsRemote {

    fun getLevels(): Either<Failure, LevelsResponse>
}
