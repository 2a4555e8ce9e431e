/*
 * Defines the social repository contract, where attach and detach each take the remote request
 * object directly and return Either a Failure or None.
 */
package online.torterio.domain.social

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.remote.social.AttachSocialRequest
import online.torterio.remote.social.DetachSocialRequest

interface ISocialRepository {
    fun attachSocial(attachSocialRequest: AttachSocialRequest): Either<Failure, None>
    fun detachSocial(detachSocialRequest: DetachSocialRequest): Either<Failure, None>
}
