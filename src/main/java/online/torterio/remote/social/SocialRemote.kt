/*
 * Passes attach and detach social requests to the matching ApiService call and hands each call to
 * Request.make, returning its Either unchanged. The class keeps no state of its own beyond the
 * injected Request and ApiService, so calls need no particular order.
 */
package online.torterio.remote.social

import javax.inject.Inject

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.remote.base.Request
import online.torterio.remote.base.service.ApiService

class SocialRemote @Inject constructor(
    private val request: Request,
    private val service: ApiService
) : ISocialRemote {
    override fun attachSocial(attachSocialRequest: AttachSocialRequest): Either<Failure, None> {
        return request.make(service.attachSocial(attachSocialRequest))
    }

    override fun detachSocial(detachSocialRequest: DetachSocialRequest): Either<Failure, None> {
        return request.make(service.detachSocial(detachSocialRequest))
    }
}
