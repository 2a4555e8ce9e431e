/*
 * Contract for the attach and detach social calls, where each call yields either a Failure or
 * None.
 */
package online.torterio.remote.social

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None

interface ISocialRemote {
    fun attachSocial(attachSocialRequest: AttachSocialRequest): Either<Failure, None>
    fun detachSocial(detachSocialRequest: DetachSocialRequest): Either<Failure, None>
}
