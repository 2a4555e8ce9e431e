/*
 * Serialized to JSON carrying only the provider name, under the "provider" key.
 */
package online.torterio.remote.social

import com.google.gson.annotations.SerializedName

class DetachSocialRequest(
    @SerializedName("provider")
    private val provider: String
)
