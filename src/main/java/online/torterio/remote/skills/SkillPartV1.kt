package online.torterio.remote.skills

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
import online.torterio.remote.media.ImageResponse

/**
 * A skill as listed inside a challenge (v1 API): the image comes as an ImageResponse.
 */
@Parcelize
data class SkillPartV1(
        @SerializedName("id") val id: Long?,
        @SerializedName("name") val name: String?,
        @SerializedName("image") val image: ImageResponse?,
        @SerializedName("experience") val experience: Int? = null
) : Parcelable
