/*
 * Carries a single video URL read from JSON, null when the key is absent.
 */
package online.torterio.remote.systemFeature

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class WelcomeVideoResponse (
    @SerializedName("url")
    val url: String?
) : BaseResponse()
