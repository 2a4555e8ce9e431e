/*
 * Represents one user who liked a project, built from either a LikerResponse or a FollowerEntity;
 * isFollowed is a var so it can change after creation.
 */
package online.torterio.data.projects.likes

import online.torterio.data.users.FollowerEntity
import online.torterio.remote.likes.LikerResponse

data class ProjectLikesEntity(val projectId: Long,
                              val id: String,
                              val userName: String,
                              val progressLevelExperience: Int,
                              val avatar: String?,
                              var isFollowed: Boolean) {
    /**
     * Null response fields get defaults: an empty id and name, zero experience and not followed,
     * while avatar may stay null.
     */
    constructor(projectId: Long, projectLiker: LikerResponse) : this(projectId, projectLiker.id ?: "", projectLiker.userName ?: "", projectLiker.experience ?: 0, projectLiker.avatar, projectLiker.isFollowed ?: false)
    /**
     * The follower's followerId becomes this id, and isIFollowed becomes isFollowed.
     */
    constructor(projectId: Long, followerEntity: FollowerEntity) : this(projectId, followerEntity.followerId, followerEntity.userName, followerEntity.experience, followerEntity.avatar, followerEntity.isIFollowed)
}
