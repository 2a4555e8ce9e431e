/*
 * Holds one entry of a followings list: the followed user (followingId) as shown on the page of
 * userId, with ownerId marking the app's owner. It can be built from a follow response, from a
 * FollowerEntity, or from a UserEntity plus follow flags. Missing response fields fall back to "",
 * 0 or false. isIFollowed is a var so the follow state can change in place.
 */
package online.torterio.data.users

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import online.torterio.remote.users.FollowResponse

@Parcelize
data class FollowingEntity(
    val userId: String,
    val followingId: String,
    val userName: String,
    val avatar: String,
    val experience: Int,
    val isMyFollower: Boolean,
    var isIFollowed: Boolean,
    val ownerId: String
) : User(userName), Parcelable {

    /**
     * Null response fields yield followingId "" or experience 0, not a failure.
     */
    constructor(userId: String, follow: FollowResponse, ownerId: String) : this(
        userId,
        follow.id ?: "",
        follow.nickname ?: "",
        follow.avatar?.url ?: "",
        follow.progress?.experience ?: 0,
        // The response no longer says whether the user follows the owner back.
        false,
        follow.isFollowed ?: false,
        ownerId
    )

    /**
     * Field-for-field copy in which followerId becomes followingId.
     */
    constructor(followerEntity: FollowerEntity) : this(
        followerEntity.userId,
        followerEntity.followerId,
        followerEntity.userName,
        followerEntity.avatar,
        followerEntity.experience,
        followerEntity.isMyFollower,
        followerEntity.isIFollowed,
        followerEntity.ownerId
    )

    /**
     * The caller supplies both flags because UserEntity holds no follower state.
     */
    constructor(
        userId: String, followEntity: UserEntity, isMyFollower: Boolean, isIFollowed: Boolean,
        ownerId: String
    ) : this(
        userId,
        followEntity.id,
        followEntity.userName,
        followEntity.avatarUrl,
        followEntity.experience,
        isMyFollower,
        isIFollowed,
        ownerId
    )

    /**
     * For example, userId "a" and ownerId "a" means the list is on the owner's own page.
     */
    val isOwnersPage get() = userId == ownerId
    /**
     * True when this entry is the owner themself.
     */
    val isOwner get() = followingId == ownerId
}
