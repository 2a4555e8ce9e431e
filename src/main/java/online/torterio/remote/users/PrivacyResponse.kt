/*
 * Holds a user's three nullable privacy flags as parsed by Gson and lets them travel through
 * Android Parcels. writeToParcel and the Parcel constructor must stay in step: each flag is
 * handled in the fixed order allowAll, allowSharingProject, allowSharingProfile, and CREATOR
 * rebuilds instances through that constructor.
 */
package online.torterio.remote.users

import android.os.Parcel
import android.os.Parcelable
import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class PrivacyResponse(
        @SerializedName("allowAll")
        val allowAll: Boolean?,
        @SerializedName("allowSharingProject")
        val allowSharingProject: Boolean?,
        @SerializedName("allowSharingProfile")
        val allowSharingProfile: Boolean?
) : BaseResponse(), Parcelable {

        /**
         * Reads the flags in the same order writeToParcel wrote them; the marker is read first,
         * and a second int is read only when the marker is nonzero, so a null flag uses one int
         * and a set flag uses two. Example: true is written as 1,1 and read back as true, while
         * null is written as 0 and read back as null.
         */
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
        }

        // Each nullable flag is written as a presence marker (0/1) followed by its value (0/1).
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (allowAll == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (allowAll) 1 else 0)
                }
                if (allowSharingProject == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (allowSharingProject) 1 else 0)
                }
                if (allowSharingProfile == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (allowSharingProfile) 1 else 0)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Android looks up a static field named CREATOR to rebuild Parcelable objects, so this
         * companion keeps that name.
         */
        companion object CREATOR : Parcelable.Creator<PrivacyResponse> {
                override fun createFromParcel(parcel: Parcel): PrivacyResponse {
                        return PrivacyResponse(parcel)
                }

                /**
                 * Returns an array of nulls that the caller fills.
                 */
                override fun newArray(size: Int): Array<PrivacyResponse?> {
                        return arrayOfNulls(size)
                }
        }
}
