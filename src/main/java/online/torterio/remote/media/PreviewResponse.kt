/*
 * Parcelable Gson model of preview URLs; preview1 through preview5 map to the "x64", "x128",
 * "x480", "x600" and "x800" JSON keys in that order.
 */
package online.torterio.remote.media

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class PreviewResponse(
    @field:SerializedName("x64") val preview1: String?,
    @field:SerializedName("x128") val preview2: String?,
    @field:SerializedName("x480") val preview3: String?,
    @field:SerializedName("x600") val preview4: String?,
    @field:SerializedName("x800") val preview5: String?
) : Parcelable
