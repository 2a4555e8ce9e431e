/*
 * Use case that uploads raw photo bytes as an avatar, passing the ByteArray parameter straight to
 * the repository's sendAvatar.
 */
package online.torterio.domain.profile.avatars

import javax.inject.Inject
import online.torterio.data.profile.avatars.AvatarEntity
import online.torterio.domain.base.UseCase

class SendAvatarUseCase @Inject constructor(
        private val repository: IAvatarsRepository
) : UseCase<AvatarEntity, ByteArray>() {
    override suspend fun run(params: ByteArray) = repository.sendAvatar(params)
}
