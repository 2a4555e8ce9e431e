/*
 * Holds one user's skill progress, built from a skill response or from skill type details, with a
 * level percentage computed by getPercent.
 */
package online.torterio.data.skills

import online.torterio.remote.challenges.rubrics.RubricPart
import online.torterio.remote.skills.SkillResponse

data class SkillEntity(
    val userId: String,
    val skillTypeId: Long,
    val name: String,
    val image: String,
    val description: String,
    val currentExperience: Int,
    val totalExperience: Int,
    val rubrics: List<RubricPart>,
    var skillLevel: Int,
    var skillLevelDelta: Int,
    var skillLevelPercent: Int = getPercent(currentExperience, skillLevelDelta, name)
) {

    /**
     * Null id, name, image URL, description and rubrics become 0, an empty string or an empty
     * list. The percent compares current experience with skillLevelDelta, not totalExperience.
     */
    constructor(userId: String, skill: SkillResponse) : this(
        userId,
        skill.skillTypeId ?: 0,
        skill.name ?: "",
        skill.image?.url ?: "",
        skill.description ?: "",
        skill.currentExperience,
        skill.totalExperience,
        skill.rubrics ?: listOf(),
        skill.skillLevel,
        skill.skillLevelDelta,
        getPercent(skill.currentExperience, skill.skillLevelDelta, skill.name ?: "")
    )

    /**
     * Skill type details carry no level data, so level, delta and percent all start at 0.
     */
    constructor(userId: String, skill: SkillTypeDetailsEntity) : this(
        userId,
        skill.id,
        skill.name,
        skill.icon,
        skill.description,
        skill.currentExperience,
        skill.totalExperience,
        skill.rubrics,
        0,
        0,
        0
    )

}

/**
 * Divides in float and truncates, so current 30 and total 120 give 25. When total is 0 and current
 * is positive, the result is Int.MAX_VALUE; when both are 0, it is 0.
 */
fun getPercent(current: Int, total: Int, name: String): Int {
    val percent = (current.toFloat() / total * 100).toInt()
    return percent
}
