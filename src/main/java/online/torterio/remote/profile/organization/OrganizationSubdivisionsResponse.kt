package online.torterio.remote.profile.organization

import online.torterio.remote.base.BaseResponse

/**
 * A page of the organization's subdivisions; nothing in the app reads more than the common
 * response fields.
 */
class OrganizationSubdivisionsResponse : BaseResponse()
