package online.torterio.remote.notifications.pushNotifications

import online.torterio.remote.base.BaseResponse

/**
 * The user's push settings; nothing in the app reads more than the common response fields.
 */
class PushSettingsResponse : BaseResponse()
