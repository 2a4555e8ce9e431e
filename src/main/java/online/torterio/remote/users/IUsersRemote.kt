/*
 * Declares the user operations of the remote layer: listing users, fetching one user, reading
 * followers and followings, and following or unfollowing, each returning a Failure or a result.
 */
package online.torterio.remote.users

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None

interface IUsersRemote {
    fun getUsers(nickname: String? = null, page: Int = 1, take: Int = 20): Either<Failure, UsersResponse>
    fun getUser(id: String): Either<Failure, UserResponse>
    fun getUserFollowers(id: String): Either<Failure, FollowsResponse>
    fun getUserFollowings(id: String): Either<Failure, FollowsResponse>
    fun followUser(id: String): Either<Failure, None>
    fun unfollowUser(id: String): Either<Failure, None>
}
