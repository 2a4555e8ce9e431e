/*
 * Fetches the avatar list and uploads a photo as a multipart form part, with both ApiService calls
 * wrapped by Request.make into an Either result.
 */
package online.torterio.remote.profile.avatars

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.remote.base.Request
import online.torterio.remote.base.service.ApiService

class AvatarsRemote @Inject constructor(
    private val request: Request,
    private val service: ApiService
) : IAvatarsRemote {

    override fun getAvatars(): Either<Failure, AvatarsResponse> {
        return request.make(service.getAvatars()) { it }
    }

    override fun sendAvatar(photo: ByteArray): Either<Failure, AvatarResponse> {
        // The whole byte array becomes the request body under a multipart/form-data media type.
        val reqFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), photo)
        // The part is sent under the form field Files with the fixed file name photo.jpg, whatever
        // format the bytes are in.
        val body = MultipartBody.Part.createFormData("Files", "photo.jpg", reqFile)
        return request.make(service.sendAvatar(body)) { it }
    }

}
