/*
 * Parcels one subdivision by hand; EmployeesProfileResponse writes its subdivisions through
 * writeToParcel and reads them through CREATOR, so this format is nested inside that one's.
 */
package online.torterio.remote.profile.organization

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One level of the organization subdivisions an employee belongs to.
 */
data class OrganizationSubdivisionInProfileResponse(
        @SerializedName("id") val id: Long?,
        @SerializedName("name") val name: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrganizationSubdivisionInProfileResponse> {
            // Reads the marker, then the id only when the marker is not 0, then the name,
            // mirroring writeToParcel; e.g. a null id is read as the int 0 followed straight by
            // the name.
            override fun createFromParcel(parcel: Parcel) = OrganizationSubdivisionInProfileResponse(
                    if (parcel.readInt() == 0) null else parcel.readLong(), parcel.readString())
            override fun newArray(size: Int): Array<OrganizationSubdivisionInProfileResponse?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    // A 0/1 marker tells whether an id follows.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(name)
    }
}
