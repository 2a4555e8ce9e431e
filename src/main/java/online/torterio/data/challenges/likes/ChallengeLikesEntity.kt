/*
 * Holds one user who liked a challenge, turning a liker response into non-null fields tagged with
 * the challenge id.
 */
package online.torterio.data.challenges.likes

import online.torterio.remote.likes.LikerResponse

data class ChallengeLikesEntity(
        val challengeId: Long,
        val id: String,
        val userName: String,
        val progressLevelExperience: Int,
        val avatar: String,
        val isFollowed: Boolean
) {
    /**
     * Missing response fields become empty strings, 0 experience or not followed, so a liker
     * without an id gets an empty id.
     */
    constructor(challengeId: Long, projectLiker: LikerResponse) : this(challengeId, projectLiker.id ?: "", projectLiker.userName ?: "",
            projectLiker.experience ?: 0, projectLiker.avatar ?: "", projectLiker.isFollowed ?: false)
}
