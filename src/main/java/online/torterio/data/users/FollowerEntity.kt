/*
 * Builds a user row linked to an owner, either from a follow response or from a project-like
 * entry, and passes the user name up to User. The response constructor turns missing fields into
 * empty strings, zero or false. isOwner compares the row's followerId with its ownerId.
 */
package online.torterio.data.users

import online.torterio.data.projects.likes.ProjectLikesEntity
import online.torterio.remote.users.FollowResponse

data class FollowerEntity(
        val userId: String,
        val followerId: String,
        val userName: String,
        val avatar: String,
        val experience: Int,
        val isMyFollower: Boolean,
        var isIFollowed: Boolean,
        val ownerId: String
) : User(userName) {

    /**
     * A null id, nickname or avatar becomes an empty string, and a missing progress gives zero
     * experience.
     */
    constructor(userId: String, follow: FollowResponse, ownerId: String) : this(
            userId = userId,
            followerId = follow.id ?: "",
            userName = follow.nickname ?: "",
            avatar = follow.avatar?.url ?: "",
            experience = follow.progress?.experience ?: 0,
            // The response no longer says whether the user follows the owner back.
            isMyFollower = false,
            isIFollowed = follow.isFollowed ?: false,
            ownerId = ownerId
    )

    /**
     * The liker's id fills both userId and followerId, and its isFollowed flag fills both follow
     * flags. The passed userId becomes ownerId.
     */
    constructor(projectLikesEntity: ProjectLikesEntity, userId: String) : this(
            userId = projectLikesEntity.id,
            followerId = projectLikesEntity.id,
            userName = projectLikesEntity.userName,
            avatar = projectLikesEntity.avatar ?: "",
            experience = projectLikesEntity.progressLevelExperience,
            isMyFollower = projectLikesEntity.isFollowed,
            isIFollowed = projectLikesEntity.isFollowed,
            ownerId = userId
    )

    /**
     * True when this row is the owner; for example, followerId "a" with ownerId "a" gives true.
     */
    fun isOwner(): Boolean {
        return this.followerId == ownerId
    }
}
