/*
 * Contract for loading skill types, one skill type's details by id, and a user's skills, each as
 * Either with Failure.
 */
package online.torterio.remote.skills

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure

interface ISkillsRemote {

    fun getSkillTypes(): Either<Failure, SkillTypesResponse>

    fun getSkillType(skillId: Long): Either<Failure, SkillTypeDetailsResponse>

    fun getSkills(userId: String): Either<Failure, SkillsResponse>

}
