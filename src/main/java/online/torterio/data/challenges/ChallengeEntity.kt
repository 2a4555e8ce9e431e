/*
 * Holds one challenge as plain fields, built from a network ChallengeResponse, from a
 * ChallengeInSkillEntity, or from just id, name, image, difficulty and experience. Each secondary
 * constructor fills every primary field, so only necessary can be null.
 */
package online.torterio.data.challenges

import online.torterio.remote.challenges.ChallengeResponse
import online.torterio.remote.challenges.attributes.AttributePart
import online.torterio.remote.skills.SkillPart

data class ChallengeEntity(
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
     * Replaces each null response field with 0, "", false or an empty list; speed arrives as text
     * and is parsed, so "12" gives 12 while "fast" or null gives 0.
     */
    constructor(challenge: ChallengeResponse) : this(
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

    /**
     * Copies every field except skillId, which this type has no slot for.
     */
    constructor(challenge: ChallengeInSkillEntity) : this(
            challenge.id,
            challenge.name,
            challenge.imagePath,
            challenge.skills,
            challenge.difficulty,
            challenge.experience,
            challenge.rubrics,
            challenge.likesCount,
            challenge.ageLimit,
            challenge.isFavorite,
            challenge.necessary,
            challenge.speed,
            challenge.attributes)

    /**
     * Unspecified fields become empty lists, zeros, false and an empty necessary string; a null
     * image becomes "".
     */
    constructor(id: Long,
                name: String,
                image: String?,
                difficulty: Int,
                experience: Int) : this(id,name,image ?: "", emptyList(),difficulty,experience,
            emptyList(),0,0,false,"",0,emptyList())

    /**
     * Uses the default ", " separator, so skills A and B give "A, B" and no skills gives "".
     */
    fun skillsString(): String {
        return skills.joinToString {
            it.name
        }
    }
}
