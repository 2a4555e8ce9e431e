/*
 * Implements the user remote operations by handing each ApiService call to Request.make, which
 * yields an Either of Failure or result.
 */
package online.torterio.remote.users

import javax.inject.Inject

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.remote.base.Request
import online.torterio.remote.base.service.ApiService

class UsersRemote @Inject constructor(
    private val request: Request,
    private val service: ApiService
) : IUsersRemote {

    // A page of -1 requests the list without paging parameters
    override fun getUsers(nickname: String?, page: Int, take: Int) =
        if (page != -1) {
            request.make(service.getUsers(nickname, page, take)) {
                it
            }
        } else {
            // The take argument is dropped here too, so getUsers("ann", -1, 50) sends only the
            // nickname.
            request.make(service.getUsers(nickname)) {
                it
            }
        }

    override fun getUser(id: String) =
        request.make(service.getUser(id)) { it }

    override fun getUserFollowers(id: String) =
        request.make(service.getUserFollowers(id)) { it }

    override fun getUserFollowings(id: String) =
        request.make(service.getUserFollowings(id)) { it }

    /**
     * Unlike the fetches, follow and unfollow pass no mapping lambda to make and declare None as
     * their result.
     */
    override fun followUser(id: String): Either<Failure, None> =
        request.make(service.followUser(id))

    override fun unfollowUser(id: String): Either<Failure, None> =
        request.make(service.unfollowUser(id))

}
