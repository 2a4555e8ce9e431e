/*
 * Declares the profile operations the use cases call: reading the profile, editing it, and
 * confirming an email and password pair, each answering with Either.
 */
package online.torterio.domain.profile

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.remote.base.BaseResponse
import online.torterio.remote.profile.ProfileResponse

interface IProfileRepository {

    /**
     * needFetch picks between a remote load and the cached copy.
     */
    fun getProfile(needFetch: Boolean): Either<Failure, ProfileResponse>

    fun editProfile(userName: String?, about: String?, avatarId: Long?): Either<Failure, ProfileResponse>

    fun confirmEmailAndPassword(email: String, password: String): Either<Failure, BaseResponse>
}
