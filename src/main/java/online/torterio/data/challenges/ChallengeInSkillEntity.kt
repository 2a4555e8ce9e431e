/*
 * Holds one challenge together with the id of the skill it was loaded under, with
 * ChallengeEntity's fields plus a leading skillId. ChallengeEntity can be rebuilt from it by
 * dropping skillId.
 */
package online.torterio.data.challenges

import online.torterio.remote.challenges.ChallengeResponse
import online.torterio.remote.challenges.attributes.AttributePart
import online.torterio.remote.skills.SkillPart

data class ChallengeInSkillEntity(
        var skillId: Long,
        var id: Long,
        var name: String,
        var imagePath: String,
        var skills: List<SkillPart>,
        var difficulty: Int,
        var experience: Int,
        var rubrics: List<String>,
        var likesCount: Int,
        var ageLimit: Int,
        var isFavorite: Boolean,
        var necessary: String?,
        var speed: Int,
        var attributes: List<AttributePart>) {
    /**
     * The caller supplies skillId rather than reading it from the response; every other field gets
     * the same null fallbacks as in ChallengeEntity, such as an empty image path when
     * challenge.image is null.
     */
    constructor(skillId: Long, challenge: ChallengeResponse) : this(
            skillId,
            challenge.id ?: 0,
            challenge.name ?: "",
            challenge.image?.url ?: "",
            challenge.skills?.map { SkillPart(it.id, it.name ?: "", it.image?.url, it.experience) } ?: emptyList(),
            ChallengeDifficulty.getChallengeDifficultyIntFromString(challenge.difficulty),
            challenge.experience ?: 0,
            challenge.rubrics?.map { it.name ?: "" } ?: emptyList(),
            challenge.likesCount ?: 0,
            challenge.ageLimit ?: 0,
            challenge.isFavorite ?: false,
            challenge.necessary,
            challenge.speed?.toIntOrNull() ?: 0,
            challenge.attributes ?: emptyList())
}
