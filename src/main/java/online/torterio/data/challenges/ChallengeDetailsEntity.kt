/*
 * Holds the full data behind a challenge detail screen. Its three secondary constructors build it
 * from a network response, from a ChallengeEntity, or from an id alone. Absent fields become zero,
 * empty or false, so only necessary, challengeState and author can hold null.
 */
package online.torterio.data.challenges

import online.torterio.remote.challenges.ChallengeDetailsResponse
import online.torterio.remote.challenges.attributes.AttributePart
import online.torterio.remote.skills.SkillPart
import online.torterio.remote.users.ChallengeAuthorResponse
import app.types.ArchiveStatus

data class ChallengeDetailsEntity(
        var id: Long,
        var name: String,
        var description: String,
        var imagePath: String,
        var skills: List<SkillPart>,
        var difficulty: Int,
        var experience: Int,
        var likesCount: Int,
        var ageLimit: Int,
        var isFavorite: Boolean,
        var necessary: String?,
        var speed: Int,
        var attributes: List<AttributePart>,
        var challengeState: ArchiveStatus? = null,
        var author: ChallengeAuthorResponse? = null
) {

    /**
     * A null id gives 0, and missing text or image URLs give "". Difficulty names are turned into
     * numbers by ChallengeDifficulty. The speed text is parsed leniently: "3" gives 3, while
     * "fast" or null gives 0.
     */
    constructor(challenge: ChallengeDetailsResponse) : this(
            challenge.id ?: 0,
            challenge.name ?: "",
            challenge.description ?: "",
            challenge.image?.url ?: "",
            challenge.skills?.map { SkillPart(it.id, it.name ?: "", it.image?.url, it.experience) } ?: listOf(),
            ChallengeDifficulty.getChallengeDifficultyIntFromString(challenge.difficulty),
            challenge.experience ?: 0,
            challenge.likesCount ?: 0,
            // The details response carries no age limit.
            0,
            challenge.isFavorite ?: false,
            challenge.necessary,
            challenge.speed?.toIntOrNull() ?: 0,
            challenge.attributes ?: emptyList(),
            ArchiveStatus.parse(challenge.challengeState),
            challenge.author
    )

    /**
     * The description becomes "". The challengeState and author fields keep their null defaults
     * because the source entity does not pass them.
     */
    constructor(challenge: ChallengeEntity) : this(
        challenge.id,
        challenge.name,
        "",
        challenge.imagePath,
        challenge.skills,
        challenge.difficulty,
        challenge.experience,
        challenge.likesCount,
        challenge.ageLimit,
        challenge.isFavorite,
        challenge.necessary,
        challenge.speed,
        challenge.attributes
    )

    /**
     * This builds a placeholder that only knows its id. Here necessary is "" rather than null.
     */
    constructor(id: Long) : this(
        id,
        "",
        "",
        "",
        listOf(),
        0,
        0,
        0,
        0,
        false,
        "",
        0,
        listOf()
    )

    /**
     * The default ", " separator is used, so skills A and B give "A, B", and no skills give "".
     */
    fun skillsString() : String {
        return skills.joinToString { it.name }
    }
}
