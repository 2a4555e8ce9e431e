/*
 * Implements the skills repository on the remote source, converting each response into domain
 * entities inside map, so the conversion applies only to the success side.
 */
package online.torterio.domain.skills

import online.torterio.data.skills.SkillEntity
import online.torterio.data.skills.SkillTypeDetailsEntity
import online.torterio.data.skills.SkillTypeEntity
import online.torterio.domain.base.type.map
import online.torterio.remote.skills.ISkillsRemote

class SkillsRepository(private val remote: ISkillsRemote) : ISkillsRepository {

    /**
     * A null skills list in the response becomes an empty list here, so callers get an empty list
     * in that case.
     */
    override fun getSkillTypes() = remote.getSkillTypes()
            .map { skillTypeResponse -> skillTypeResponse.skills.orEmpty().map { SkillTypeEntity(it) } }

    override fun getSkillType(id: Long) = remote.getSkillType(id)
            .map { skillTypeDetailsResponse -> SkillTypeDetailsEntity(skillTypeDetailsResponse) }

    /**
     * Each SkillEntity is built from the requested userId together with one response item.
     */
    override fun getSkills(userId: String) = remote.getSkills(userId)
            .map { skillResponse -> skillResponse.skills.orEmpty().map { SkillEntity(userId, it) } }
}
