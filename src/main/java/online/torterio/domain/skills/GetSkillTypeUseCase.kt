/*
 * Fetches the details of one skill type by id by passing the id to the injected skills repository
 * and returning its Either result unchanged.
 */
package online.torterio.domain.skills

import javax.inject.Inject

import online.torterio.data.skills.SkillTypeDetailsEntity
import online.torterio.domain.base.UseCase

class GetSkillTypeUseCase @Inject constructor(
        private val repository: ISkillsRepository
) : UseCase<SkillTypeDetailsEntity, GetSkillTypeUseCase.Params>() {

    override suspend fun run(params: Params) = repository.getSkillType(params.id)

    data class Params(val id: Long)
}
