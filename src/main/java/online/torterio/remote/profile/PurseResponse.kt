/*
 * Parcels the coin balance by hand, for the reader that the shared ParcelCreator stands for.
 */
package online.torterio.remote.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.parcel.ParcelCreator

/**
 * The user's coin balance.
 */
data class PurseResponse(
        @SerializedName("balance") val balance: Int?
) : Parcelable {

    companion object {
        // Shared creator, selected by index
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<PurseResponse> = ParcelCreator(6) as Parcelable.Creator<PurseResponse>
    }

    override fun describeContents() = 0

    // A 0/1 marker tells whether a value follows.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (balance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The null check smart-casts balance to Int here; e.g. 250 is written as 1 then 250,
            // while null is a single 0.
            dest.writeInt(balance)
        }
    }
}
