package online.torterio.remote.events

import kotlinx.parcelize.Parcelize
import online.torterio.remote.media.ImageResponse
import com.google.gson.annotations.SerializedName

// Only the banner's own fields are parcelled; the inherited image fields are not written.
@Parcelize
data class BannerResponse(

    @SerializedName("type")
    val type: String?,

    @SerializedName("isEventResultBanner")
    val isEventResultBanner: Boolean?

) : ImageResponse()
