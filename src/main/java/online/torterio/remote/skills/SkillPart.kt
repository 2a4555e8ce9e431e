package online.torterio.remote.skills

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * A skill as listed inside a challenge or project.
 */
@Parcelize
data class SkillPart(
        @SerializedName("id") val id: Long?,
        @SerializedName("name") val name: String,
        @SerializedName("iconPath") val iconPath: String?,
        @SerializedName("experience") val experience: Int?,
        @SerializedName("isSelected") val isSelected: Boolean = false
) : Parcelable {
    /** Set when the user doesn't have this skill yet; not part of the JSON or the parcel. */
    @IgnoredOnParcel
    var isNew: Boolean = false
}
