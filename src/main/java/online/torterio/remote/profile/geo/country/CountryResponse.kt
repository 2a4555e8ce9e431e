/*
 * Holds one country from a JSON response, a nullable code and name, and writes both into an
 * Android Parcel.
 */
package online.torterio.remote.profile.geo.country

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import online.torterio.remote.base.BaseResponse
import app.parcel.ParcelCreator

/**
 * Страна локации
 */
data class CountryResponse(
        @SerializedName("countryCode") val countryCode: String?,
        @SerializedName("countryName") val countryName: String?
) : BaseResponse(), Parcelable {

    /**
     * Android reads this static field to rebuild instances; the unchecked cast holds only if the
     * shared creator yields this type.
     */
    companion object {
        // Shared creator, selected by index
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<CountryResponse> = ParcelCreator(8) as Parcelable.Creator<CountryResponse>
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Code goes first, then name; reading back must keep that order.
        dest.writeString(countryCode)
        dest.writeString(countryName)
    }

    /** The place's name as shown in the profile; "" when unknown. */
    fun info(): String = countryName ?: ""
}
