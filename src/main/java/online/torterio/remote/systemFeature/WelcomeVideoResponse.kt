package online.torterio.remote.systemFeature

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName as b_2

/**
 * Response holding only the welcome video URL, which may be null.
 */
data class WelcomeVideoResponse (
    @b_2("url")
    val url: String?
) : BaseResponse()
