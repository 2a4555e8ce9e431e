/*
 * Fetches the full list of rubrics. It needs no input, so its parameter type is None, and the
 * result is whatever Either the rubrics repository returns.
 */
package online.torterio.domain.challenges.rubrics

import javax.inject.Inject

import online.torterio.data.challenges.rubrics.RubricEntity
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None

class GetRubricsUseCase
@Inject constructor(private val repository: IRubricsRepository) : UseCase<List<RubricEntity>, None>() {
    override suspend fun run(params: None): Either<Failure, List<RubricEntity>> =
        repository.getRubrics()
}
