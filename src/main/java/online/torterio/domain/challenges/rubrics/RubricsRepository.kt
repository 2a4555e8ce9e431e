/*
 * Implements IRubricsRepository by turning each rubric in the remote response into a RubricEntity,
 * using the map call on the remote's Either.
 */
package online.torterio.domain.challenges.rubrics

import online.torterio.data.challenges.rubrics.RubricEntity
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.map
import online.torterio.remote.challenges.rubrics.IRubricsRemote

class RubricsRepository(private val remote: IRubricsRemote): IRubricsRepository {
    override fun getRubrics(): Either<Failure, List<RubricEntity>> =
        remote.getRubrics().map { response -> response.rubrics.orEmpty().map { RubricEntity(it) } }
}
