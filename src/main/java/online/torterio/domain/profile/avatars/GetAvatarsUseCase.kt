/*
 * Use case that fetches the avatar list from the repository; it needs no input, so its parameter
 * type is None.
 */
package online.torterio.domain.profile.avatars

import javax.inject.Inject
import online.torterio.data.profile.avatars.AvatarEntity
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.None

class GetAvatarsUseCase @Inject constructor(
        private val repository: IAvatarsRepository
) : UseCase<List<AvatarEntity>, None>() {
    override suspend fun run(params: None) = repository.getAvatars()
}
