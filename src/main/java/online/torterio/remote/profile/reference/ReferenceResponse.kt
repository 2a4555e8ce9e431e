/*
 * Carries the two social links between screens as a Parcelable. writeToParcel writes vkLink and
 * then okLink, and CREATOR reads them back in that same order.
 */
package online.torterio.remote.profile.reference

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Links to the user's pages in social networks.
 */
data class ReferenceResponse(
        @SerializedName("vkLink") val vkLink: String?,
        @SerializedName("okLink") val okLink: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReferenceResponse> {
            // The two reads must match the write order in writeToParcel, or the two links come
            // back swapped.
            override fun createFromParcel(parcel: Parcel) = ReferenceResponse(parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<ReferenceResponse?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(vkLink)
        dest.writeString(okLink)
    }
}
