/*
 * Declares the avatar calls for listing avatars and uploading photo bytes, each returning a
 * Failure or a response.
 */
package online.torterio.remote.profile.avatars

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure

interface IAvatarsRemote {

    fun getAvatars(): Either<Failure, AvatarsResponse>

    fun sendAvatar(photo: ByteArray): Either<Failure, AvatarResponse>
}
