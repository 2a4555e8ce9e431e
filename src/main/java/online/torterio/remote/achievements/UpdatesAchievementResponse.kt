package online.torterio.remote.achievements

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * An achievement the user received since the last visit.
 */
@Parcelize
data class UpdatesAchievementResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("date") val date: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("objectives") val objectives: List<AchievementObjectiveResponse>?
) : Parcelable
