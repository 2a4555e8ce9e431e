package online.torterio.remote.social

import com.google.gson.annotations.SerializedName as b_2

/**
 * Request body for detaching a social account, carrying only the provider name.
 */
class DetachSocialRequest(
    @b_2("provider")
    private val provider: String
)
