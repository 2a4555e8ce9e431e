/*
 * Sends an attach-social request by passing the wrapped request straight to the social repository;
 * success carries None, so callers learn only success or the Failure.
 */
package online.torterio.domain.social

import javax.inject.Inject

import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.None
import online.torterio.remote.social.AttachSocialRequest

class AttachSocialUseCase @Inject constructor(
        private val repository: ISocialRepository
) : UseCase<None, AttachSocialUseCase.Params>() {

    override suspend fun run(params: Params) = repository.attachSocial(params.attachSocialRequest)

    data class Params(val attachSocialRequest: AttachSocialRequest)
}
