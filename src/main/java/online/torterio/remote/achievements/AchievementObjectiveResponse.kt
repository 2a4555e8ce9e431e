package online.torterio.remote.achievements

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * One objective an achievement is given for.
 */
@Parcelize
data class AchievementObjectiveResponse(
    @SerializedName("title") val title: String?
) : Parcelable
