/*
 * Loads every skill type through the injected skills repository; the None parameter type means
 * callers supply no input.
 */
package online.torterio.domain.skills

import javax.inject.Inject

import online.torterio.data.skills.SkillTypeEntity
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.None

class GetSkillTypesUseCase @Inject constructor(
        private val repository: ISkillsRepository
) : UseCase<List<SkillTypeEntity>, None>() {

    override suspend fun run(params: None) = repository.getSkillTypes()
}
