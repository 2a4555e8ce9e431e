package online.torterio.remote.auth

import online.torterio.remote.base.BaseResponse

/**
 * Result of a password reset; only the common response fields are read.
 */
class ConfirmForgotPasswordResponse : BaseResponse()
