/*
 * Implements the skills fetches by wrapping each ApiService call in Request.make.
 */
package online.torterio.remote.skills

import javax.inject.Inject
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.remote.base.Request
import online.torterio.remote.base.service.ApiService

class SkillsRemote @Inject constructor(
        private val request: Request,
        private val service: ApiService
) : ISkillsRemote {

    /**
     * Each method uses the identity lambda, so the value handed to it comes back unchanged as the
     * interface's response type.
     */
    override fun getSkillTypes() = request.make(service.getSkillTypes()) { it }

    override fun getSkillType(skillId: Long) = request.make(service.getSkillType(skillId)) { it }

    override fun getSkills(userId: String) = request.make(service.getSkills(userId)) { it }
}
