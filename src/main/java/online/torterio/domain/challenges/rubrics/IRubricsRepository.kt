/*
 * Contract for reading all rubrics as either a Failure or a list of RubricEntity.
 */
package online.torterio.domain.challenges.rubrics

import online.torterio.data.challenges.rubrics.RubricEntity
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure

interface IRubricsRepository {
    fun getRubrics(): Either<Failure, List<RubricEntity>>
}
