package online.torterio.remote.challenges

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * The challenge a project was made for, and the project's place in it.
 */
@Parcelize
data class ChallengeInProjectResponse(
        @SerializedName("id") val id: Long?,
        @SerializedName("place") val place: Int?
) : Parcelable
