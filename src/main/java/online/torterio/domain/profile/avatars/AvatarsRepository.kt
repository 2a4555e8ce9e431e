/*
 * Adapts the remote avatar calls to the domain repository interface, building AvatarEntity objects
 * from the remote responses through Either.map.
 */
package online.torterio.domain.profile.avatars

import online.torterio.data.profile.avatars.AvatarEntity
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.map
import online.torterio.remote.profile.avatars.IAvatarsRemote

class AvatarsRepository(private val avatarsRemote: IAvatarsRemote) : IAvatarsRepository {
    /**
     * Each element of the response's avatars list becomes one AvatarEntity, so an empty list gives
     * an empty result.
     */
    override fun getAvatars(): Either<Failure, List<AvatarEntity>> =
        avatarsRemote.getAvatars().map { it.avatars.map(::AvatarEntity) }

    override fun sendAvatar(photo: ByteArray): Either<Failure, AvatarEntity> =
        avatarsRemote.sendAvatar(photo).map(::AvatarEntity)
}
