/*
 * Implements the profile cache over the shared preferences manager, handing lookup and storage to
 * it and wrapping each result in Either.
 */
package online.torterio.data.profile

import javax.inject.Inject

import online.torterio.data.SharedPrefsManager
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.remote.profile.ProfileResponse

class ProfileCache @Inject constructor(private val prefsManager: SharedPrefsManager) : IProfileCache {

    override fun getProfile(): Either<Failure, ProfileResponse> {
        // Always a Right, so this method never yields a Failure.
        return Either.Right(prefsManager.profile)
    }

    override fun saveProfile(account: ProfileResponse): Either<Failure, None> {
        prefsManager.saveProfile(account)
        // None marks success without a payload.
        return Either.Right(None())
    }
}
