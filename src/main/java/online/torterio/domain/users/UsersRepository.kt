/*
 * Implements the user repository over a remote source. Each method calls the matching remote
 * method. Reads convert the response objects into domain entities inside Either's map, so a
 * Failure comes back without conversion.
 */
package online.torterio.domain.users

import online.torterio.data.SharedPrefsManager
import online.torterio.data.users.FollowerEntity
import online.torterio.data.users.FollowingEntity
import online.torterio.data.users.UserEntity
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.domain.base.type.map
import online.torterio.remote.users.IUsersRemote

class UsersRepository(
        private val remote: IUsersRemote,
        private val prefsManager: SharedPrefsManager
) : IUsersRepository {

    override fun getUsers(nickname: String, page: Int): Either<Failure, List<UserEntity>> {
        return remote.getUsers(nickname, page).map {
            // orEmpty turns a null users field into an empty list, so a missing field gives an
            // empty success rather than a failure.
            it.users.orEmpty().map { userResponse -> UserEntity(userResponse) }
        }
    }

    override fun getUser(id: String): Either<Failure, UserEntity> {
        return remote.getUser(id).map { UserEntity(it) }
    }

    override fun getUserFollowers(id: String): Either<Failure, List<FollowerEntity>> {
        return remote.getUserFollowers(id).map {
            // Every FollowerEntity gets the queried id and the stored current user id from
            // prefsManager, and userId is read once per element.
            it.follows.orEmpty().map { followResponse -> FollowerEntity(id, followResponse, prefsManager.userId) }
        }
    }

    override fun getUserFollowings(id: String): Either<Failure, List<FollowingEntity>> {
        return remote.getUserFollowings(id).map {
            it.follows.orEmpty().map { followResponse -> FollowingEntity(id, followResponse, prefsManager.userId) }
        }
    }

    override fun followUser(followingEntity: FollowingEntity): Either<Failure, None> {
        // Only followingId reaches the remote call, and the rest of the entity is not used here.
        return remote.followUser(followingEntity.followingId)
    }

    override fun unfollowUser(id: String): Either<Failure, None> {
        return remote.unfollowUser(id)
    }
}
