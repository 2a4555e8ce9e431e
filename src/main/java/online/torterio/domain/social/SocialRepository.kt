/*
 * Implements the social repository as a thin pass-through, forwarding both requests to the remote
 * source and returning its Either results without any conversion.
 */
package online.torterio.domain.social

import online.torterio.remote.social.AttachSocialRequest
import online.torterio.remote.social.DetachSocialRequest
import online.torterio.remote.social.ISocialRemote

class SocialRepository(private val remote: ISocialRemote) : ISocialRepository {

    override fun attachSocial(attachSocialRequest: AttachSocialRequest) = remote.attachSocial(attachSocialRequest)

    override fun detachSocial(detachSocialRequest: DetachSocialRequest) = remote.detachSocial(detachSocialRequest)
}
