/*
 * Holds a user profile built from a user response, a profile response, a FollowingEntity, a bare
 * id, or a project's author fields. Null response fields default to "", 0 or false. Numeric fields
 * that the source lacks are filled with 0 by the id-only and following-based constructors, and
 * with -1 by the empty and project-based ones.
 */
package online.torterio.data.users

import online.torterio.data.projects.ProjectDetailsEntity
import online.torterio.remote.profile.ProfileResponse
import online.torterio.remote.users.UserResponse

data class UserEntity(
    val id: String,
    val userName: String,
    val avatarUrl: String,
    val about: String,
    val experience: Int,
    val level: Int,
    val followersCount: Int,
    val followingsCount: Int,
    var subscription: Boolean,
    val levelExperience: Int,
    val deltaExperience: Int,
    val krujok: Boolean
) : User(userName) {

    /**
     * Only this form takes subscription from the response.
     */
    constructor(user: UserResponse) : this(
        user.id ?: "", user.userName ?: "", user.avatarUrl ?: "", user.about ?: "", user.experience ?: 0,
        user.level ?: 0, user.followersCount ?: 0, user.followingsCount ?: 0, user.subscription ?: false,
        user.levelExperience ?: 0, user.deltaExperience ?: 0, user.krujok ?: false,
    )

    /**
     * The followed user's followingId becomes the id, and level, counts and the progress fields
     * are 0.
     */
    constructor(follow: FollowingEntity) : this(
        follow.followingId, follow.userName, follow.avatar, "", follow.experience, 0, 0, 0, false, 0, 0, false
    )

    constructor(userId: String) : this(userId, "","", "", 0, 0, 0, 0, false, 0, 0, false)

    /**
     * subscription is always false here and is not read from the response.
     */
    constructor(user: ProfileResponse) : this(
        user.id ?: "", user.userName ?: "", user.avatarUrl ?: "", user.about ?: "", user.experience ?: 0,
        user.level ?: 0, user.followersCount ?: 0, user.followingsCount ?: 0, false,
        user.levelExperience ?: 0, user.deltaExperience ?: 0, user.krujok ?: false,
    )

    /**
     * Every numeric field is -1 and every string is empty.
     */
    constructor() : this("", "","", "", -1, -1, -1, -1, false, -1, -1, false)

    /**
     * subscription mirrors whether the project's author is followed.
     */
    constructor(projectDetailsEntity: ProjectDetailsEntity) : this(
        projectDetailsEntity.authorId,
        projectDetailsEntity.authorUserName,
        projectDetailsEntity.authorAvatarUrl,
        "",
        projectDetailsEntity.authorExperience,
        -1, -1, -1, projectDetailsEntity.isFollowed,
        -1,
        -1,
        false
    )
}
