/*
 * Holds one region from a JSON response, a nullable code and name, and writes both into an Android
 * Parcel.
 */
package online.torterio.remote.profile.geo.region

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import online.torterio.remote.base.BaseResponse
import app.parcel.ParcelCreator

/**
 * Регион локации
 */
data class RegionResponse(
        @SerializedName("regionCode") val regionCode: String?,
        @SerializedName("regionName") val regionName: String?
) : BaseResponse(), Parcelable {

    /**
     * Android looks up this static field to rebuild a RegionResponse from a Parcel.
     */
    companion object {
        // Shared creator, selected by index
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<RegionResponse> = ParcelCreator(10) as Parcelable.Creator<RegionResponse>
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Order is code then name; the creator must read them back the same way.
        dest.writeString(regionCode)
        dest.writeString(regionName)
    }

    /** The place's name as shown in the profile; "" when unknown. */
    fun info(): String = regionName ?: ""
}
