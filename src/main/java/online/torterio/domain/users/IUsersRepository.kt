/*
 * Declares the user operations that the domain use cases call. Each one is synchronous and returns
 * Either, holding either a Failure or the result, with None for follow and unfollow.
 */
package online.torterio.domain.users

import online.torterio.data.users.FollowerEntity
import online.torterio.data.users.FollowingEntity
import online.torterio.data.users.UserEntity
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None

interface IUsersRepository {

    fun getUsers(nickname: String, page: Int): Either<Failure, List<UserEntity>>

    fun getUser(id: String): Either<Failure, UserEntity>

    fun getUserFollowers(id: String): Either<Failure, List<FollowerEntity>>

    fun getUserFollowings(id: String): Either<Failure, List<FollowingEntity>>

    /**
     * Takes a whole FollowingEntity, while unfollowUser takes only an id.
     */
    fun followUser(followingEntity: FollowingEntity): Either<Failure, None>

    fun unfollowUser(id: String): Either<Failure, None>
}
