/*
 * Loads the user's profile through the repository, with Params choosing between a network load and
 * the local cache.
 */
package online.torterio.domain.profile

import javax.inject.Inject

import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.remote.profile.ProfileResponse

class GetProfileUseCase @Inject constructor(private val repository: IProfileRepository) : UseCase<ProfileResponse, GetProfileUseCase.Params>() {

    /**
     * When needFetch is true, the repository goes to the remote and refreshes the cache and
     * analytics; when false, it reads only the cache.
     */
    data class Params(val needFetch: Boolean)

    override suspend fun run(params: Params): Either<Failure, ProfileResponse> {
        return repository.getProfile(params.needFetch)
    }
}
