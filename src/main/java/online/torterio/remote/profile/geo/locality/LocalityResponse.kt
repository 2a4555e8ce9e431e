/*
 * Holds one locality from a JSON response, a nullable code and name, and writes both into an
 * Android Parcel.
 */
package online.torterio.remote.profile.geo.locality

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import online.torterio.remote.base.BaseResponse
import app.parcel.ParcelCreator

/**
 * Местоположение локации
 */
data class LocalityResponse(
        @SerializedName("localityCode") val localityCode: String?,
        @SerializedName("localityName") val localityName: String?
) : BaseResponse(), Parcelable {

    companion object {
        // Shared creator, selected by index
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<LocalityResponse> = ParcelCreator(9) as Parcelable.Creator<LocalityResponse>
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Code before name; either may be null, and reading must follow this order.
        dest.writeString(localityCode)
        dest.writeString(localityName)
    }

    /** The place's name as shown in the profile; "" when unknown. */
    fun info(): String = localityName ?: ""
}
