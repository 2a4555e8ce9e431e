package online.torterio.remote.social

import com.google.gson.annotations.SerializedName as b_2

/**
 * Request body for attaching a social account; the token may be sent as null.
 */
class AttachSocialRequest(
    @b_2("provider")
    private val provider: String,
    @b_2("token")
    private val token: String?
)
