/*
 * Makes the institution Parcelable by hand; writeToParcel writes name then shortName, and the
 * reader that CREATOR stands for must take them in that order.
 */
package online.torterio.remote.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.parcel.ParcelCreator

/**
 * The educational institution of the user.
 */
data class InstitutionResponse(
        @SerializedName("name") val name: String?,
        @SerializedName("shortName") val shortName: String?
) : Parcelable {

    companion object {
        // Shared creator, selected by index
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<InstitutionResponse> = ParcelCreator(5) as Parcelable.Creator<InstitutionResponse>
    }

    override fun describeContents() = 0

    /**
     * writeString encodes null itself, so unlike the nullable numbers elsewhere these strings need
     * no 0/1 marker.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(shortName)
    }
}
