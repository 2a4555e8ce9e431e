/*
 * Loads the skills of one user: run forwards the user id from Params to the skills repository and
 * returns its Either, a failure or the list of skill entities, unchanged.
 */
package online.torterio.domain.skills

import javax.inject.Inject

import online.torterio.data.skills.SkillEntity
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure

class GetSkillsUseCase @Inject constructor(
        private val repository: ISkillsRepository
) : UseCase<List<SkillEntity>, GetSkillsUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, List<SkillEntity>> = repository.getSkills(params.userId)

    data class Params(val userId: String)
}
