/*
 * Carries a social sign-in profile between Android components as a Parcelable. writeToParcel
 * writes three required strings, then five optional strings, then the birth year, always in this
 * order. CREATOR reads them back in the same order to rebuild the object, so any new field must be
 * written and read at the same position.
 */
package online.torterio.data.social

import android.os.Parcel
import android.os.Parcelable

data class SocialProfileData(var provider: String,
                             var userId: String,
                             var accessToken: String,
                             var email: String?,
                             var firstName: String?,
                             var lastName: String?,
                             var nickName: String?,
                             var gender: String?,
                             var birthdayYear: Int?) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(provider)
        dest.writeString(userId)
        dest.writeString(accessToken)

        // These five strings may be null, and writeString accepts null for them.
        dest.writeString(email)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(nickName)
        dest.writeString(gender)
        // Presence flag, then the value when present
        val year = birthdayYear
        if (year == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(year)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialProfileData> = object : Parcelable.Creator<SocialProfileData> {
            override fun createFromParcel(`in`: Parcel): SocialProfileData {
                // Reads in exactly the order writeToParcel wrote. The first three reads use !!, so
                // a parcel with null in any of them throws. The year argument reads the flag first
                // and reads a second int only when the flag is not 0: for example, 1 then 1990
                // gives 1990.
                return SocialProfileData(`in`.readString()!!, `in`.readString()!!, `in`.readString()!!, `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(),
                        if (`in`.readInt() == 0) null else `in`.readInt())
            }

            // Builds an empty array of the requested size for the platform to fill.
            override fun newArray(size: Int): Array<SocialProfileData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
