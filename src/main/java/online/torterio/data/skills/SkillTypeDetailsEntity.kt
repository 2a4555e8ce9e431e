/*
 * Holds one skill type's detail data, built from a remote response, from a SkillTypeEntity or from
 * an id alone. Each secondary constructor passes only the first nine values, so skillLevel and
 * skillLevelDelta keep their defaults and skillLevelPercent is computed from whatever experience
 * values were passed in.
 */
package online.torterio.data.skills

import online.torterio.remote.challenges.rubrics.RubricPart
import online.torterio.remote.skills.SkillTypeDetailsResponse

data class SkillTypeDetailsEntity(
    val id: Long,
    val name: String,
    val icon: String,
    val description: String,
    val descriptionHTML: String,
    val currentExperience: Int,
    val totalExperience: Int,
    val challengeCount: Int,
    val rubrics: List<RubricPart>,
    val skillLevel: Int = 0,
    var skillLevelDelta: Int = 10,
    var skillLevelPercent: Int =
        getPercent(currentExperience, totalExperience, name)
) {
    /**
     * Null icon, descriptions and rubrics from the response become empty values.
     */
    constructor(skillType: SkillTypeDetailsResponse) : this(
        skillType.id,
        skillType.name,
        skillType.icon ?: "",
        skillType.description ?: "",
        skillType.descriptionHTML ?: "",
        skillType.currentExperience,
        skillType.totalExperience,
        skillType.challengeCount,
        skillType.rubrics ?: emptyList()
    )

    /**
     * Both descriptions are empty here, and both experience values are 0.
     */
    constructor(skillType: SkillTypeEntity) : this(
        skillType.id,
        skillType.name,
        skillType.icon,
        "",
        "",
        0,
        0,
        skillType.challengeCount,
        skillType.rubrics
    )

    constructor(id: Long) : this(
        id,
        "",
        "",
        "",
        "",
        0,
        0,
        0,
        emptyList()
    )
}
