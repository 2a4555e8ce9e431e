/*
 * Domain contract for reading and uploading avatars, with each call returning either a Failure or
 * the resulting AvatarEntity data.
 */
package online.torterio.domain.profile.avatars

import online.torterio.data.profile.avatars.AvatarEntity
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure

interface IAvatarsRepository {
    fun getAvatars(): Either<Failure, List<AvatarEntity>>
    fun sendAvatar(photo: ByteArray): Either<Failure, AvatarEntity>
}
