/*
 * Loads a skill type's details through the skills repository, though it sits in the challenge
 * details package. The id in Params goes to getSkillType, and that Either is returned unchanged.
 */
package online.torterio.domain.challenges.details

import javax.inject.Inject

import online.torterio.data.skills.SkillTypeDetailsEntity
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.skills.ISkillsRepository

class GetSkillDetailsUseCase
@Inject constructor(private val repository: ISkillsRepository) : UseCase<SkillTypeDetailsEntity, GetSkillDetailsUseCase.Params>() {
    override suspend fun run(params: Params): Either<Failure, SkillTypeDetailsEntity> =
            repository.getSkillType(params.id)

    data class Params(val id: Long);
}
