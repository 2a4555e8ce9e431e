/*
 * Converts a remote skill-type response into non-null fields, defaulting missing values to 0,
 * empty text or an empty list; the icon is the image URL.
 */
package online.torterio.data.skills

import online.torterio.remote.challenges.rubrics.RubricPart
import online.torterio.remote.skills.SkillTypeResponse

data class SkillTypeEntity(
    val id: Long,
    val name: String,
    val icon: String,
    val challengeCount: Int,
    val rubrics: List<RubricPart>
) {

    constructor(skillType: SkillTypeResponse) : this(
        skillType.id ?: 0,
        skillType.name ?: "",
        skillType.image?.url ?: "",
        skillType.challengeCount ?: 0,
        skillType.rubrics ?: listOf()
    )

    /**
     * Text conversion gives only the name, not every field.
     */
    override fun toString(): String {
        return name
    }
}
