/*
 * Contract for reading and storing the cached profile, each reporting its outcome as a
 * Failure-or-value Either.
 */
package online.torterio.data.profile

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.remote.profile.ProfileResponse

interface IProfileCache {

    fun getProfile(): Either<Failure, ProfileResponse>

    fun saveProfile(account: ProfileResponse): Either<Failure, None>
}
