package online.torterio.remote.profile.geo.school

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import online.torterio.remote.base.BaseResponse
import app.parcel.ParcelCreator

/**
 * Данные о школе
 */
data class SchoolResponse(
        @SerializedName("schoolCode") val schoolCode: String?,
        @SerializedName("schoolName") val schoolName: String?
) : BaseResponse(), Parcelable {

    companion object {
        // Shared creator, selected by index
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<SchoolResponse> = ParcelCreator(11) as Parcelable.Creator<SchoolResponse>
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(schoolCode)
        dest.writeString(schoolName)
    }

    /** The place's name as shown in the profile; "" when unknown. */
    fun info(): String = schoolName ?: ""
}
