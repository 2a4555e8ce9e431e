package online.torterio.remote.profile

import online.torterio.remote.base.BaseResponse

/**
 * The user's personal data; nothing in the app reads more than the common response fields.
 */
class PersonalResponse : BaseResponse()
