/*
 * Turns a profile edit into a repository call with the user name, about text and avatar id, and
 * returns the updated profile or a Failure.
 */
package online.torterio.domain.profile

import javax.inject.Inject

import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.remote.profile.ProfileResponse

class EditProfileUseCase @Inject constructor(private val repository: IProfileRepository) : UseCase<ProfileResponse, EditProfileUseCase.Params>() {

    /**
     * All three fields are nullable and forwarded as given; nothing here requires any of them to
     * be set.
     */
    data class Params(
            val userName: String?,
            val about: String?,
            val avatarId: Long?
    )

    override suspend fun run(params: Params): Either<Failure, ProfileResponse> {
        return repository.editProfile(params.userName, params.about, params.avatarId)
    }
}
