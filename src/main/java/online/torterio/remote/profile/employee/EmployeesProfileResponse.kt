/*
 * Parcels the employee profile by hand: writeToParcel and CREATOR.createFromParcel must handle the
 * same fields in the same order, with the nullable Longs and the list behind markers. Subdivisions
 * go through OrganizationSubdivisionInProfileResponse's own write and read, so a change to that
 * format changes this one too.
 */
package online.torterio.remote.profile.employee

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import online.torterio.remote.profile.organization.OrganizationSubdivisionInProfileResponse

/**
 * The employee profile of a user: name, place of study, location and subdivisions.
 */
data class EmployeesProfileResponse(
        @SerializedName("id") val id: Long?,
        @SerializedName("firstName") val firstName: String?,
        @SerializedName("lastName") val lastName: String?,
        @SerializedName("placeOfStudy") val placeOfStudy: String?,
        @SerializedName("locationId") val locationId: Long?,
        @SerializedName("locationName") val locationName: String?,
        @SerializedName("localityName") val localityName: String?,
        @SerializedName("subdivisions") val subdivisions: List<OrganizationSubdivisionInProfileResponse>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EmployeesProfileResponse> {
            // Kotlin evaluates arguments left to right, so these reads follow writeToParcel
            // exactly; e.g. an id of 7 is read back from the int 1 and then the long 7.
            override fun createFromParcel(parcel: Parcel) = EmployeesProfileResponse(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                        // List(n) runs this n times in index order, each call reading one
                        // subdivision's marker, id and name from the shared parcel.
                        OrganizationSubdivisionInProfileResponse.CREATOR.createFromParcel(parcel)
                    })
            override fun newArray(size: Int): Array<EmployeesProfileResponse?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    // Nullable values go behind a 0/1 marker; a list is a marker, a count, then its items.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(placeOfStudy)
        if (locationId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(locationId)
        }
        dest.writeString(locationName)
        dest.writeString(localityName)
        // Null and empty stay distinct: null is a single 0, while an empty list is 1 followed by a
        // count of 0.
        if (subdivisions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(subdivisions.size)
            // Items are written inline without a class name, which is why the reader calls
            // CREATOR.createFromParcel directly.
            subdivisions.forEach { it.writeToParcel(dest, flags) }
        }
    }
}
