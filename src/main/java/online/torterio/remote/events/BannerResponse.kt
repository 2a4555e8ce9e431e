package online.torterio.remote.events

import kotlinx.parcelize.Parcelize
import online.torterio.remote.media.ImageResponse
import com.google.gson.annotations.SerializedName as b_2

// Only the banner's own fields are parcelled; the inherited image fields are not written.
@Parcelize
data class BannerResponse(

    @b_2("type")
    val type: String?,

    @b_2("isEventResultBanner")
    val isEventResultBanner: Boolean?

) : ImageResponse()
