/*
 * Declares the profile network calls (fetch, edit, and email-and-password confirmation), each
 * returning either a Failure or the parsed response.
 */
package online.torterio.remote.profile

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.remote.base.BaseResponse

interface IProfileRemote {

    fun getProfile(): Either<Failure, ProfileResponse>

    fun editProfile(userName: String?, about: String?, avatarId: Long?): Either<Failure, ProfileResponse>

    fun confirmEmailAndPassword(email: String, password: String): Either<Failure, BaseResponse>

}
