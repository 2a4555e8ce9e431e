/*
 * Serialized by Gson to JSON with provider and token keys; the token may be null.
 */
package online.torterio.remote.social

import com.google.gson.annotations.SerializedName

class AttachSocialRequest(
    @SerializedName("provider")
    private val provider: String,
    @SerializedName("token")
    private val token: String?
)
