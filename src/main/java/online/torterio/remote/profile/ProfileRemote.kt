/*
 * Implements the profile calls by building a request body where one is needed, calling the
 * matching ApiService method, and passing that call to Request.make, which produces the Either
 * result.
 */
package online.torterio.remote.profile

import javax.inject.Inject

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.remote.auth.ConfirmEmailAndPasswordRequest
import online.torterio.remote.base.BaseResponse
import online.torterio.remote.base.Request
import online.torterio.remote.base.service.ApiService

class ProfileRemote @Inject constructor(
    private val request: Request, private val service: ApiService
) : IProfileRemote {
    override fun getProfile(): Either<Failure, ProfileResponse> {
        // The identity lambda passes the service's response through unmapped, so the result type
        // stays ProfileResponse.
        return request.make(service.getProfile()) { it }
    }

    override fun editProfile(
        userName: String?, about: String?, avatarId: Long?
    ): Either<Failure, ProfileResponse> {
        // All three fields may be null, and they are forwarded unchanged into EditProfileRequest.
        return request.make(service.editProfile(EditProfileRequest(userName, about, avatarId))) { it }
    }

    override fun confirmEmailAndPassword(
        email: String, password: String
    ): Either<Failure, BaseResponse> {
        return request.make(
            service.confirmEmailAndPassword(
                ConfirmEmailAndPasswordRequest(
                    email, password
                )
            )
        ) { it }
    }

}
