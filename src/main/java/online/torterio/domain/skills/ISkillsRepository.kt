/*
 * Declares the skills data operations the use cases call, each returning an Either that holds
 * either a Failure or the converted entities.
 */
package online.torterio.domain.skills

import online.torterio.data.skills.SkillEntity
import online.torterio.data.skills.SkillTypeDetailsEntity
import online.torterio.data.skills.SkillTypeEntity
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure

interface ISkillsRepository {
    fun getSkillTypes(): Either<Failure, List<SkillTypeEntity>>
    fun getSkillType(id: Long): Either<Failure, SkillTypeDetailsEntity>
    fun getSkills(userId: String): Either<Failure, List<SkillEntity>>
}
