package online.torterio.remote.media

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as b_2

@Parcelize
data class PreviewResponse(
    @field:b_2("x64") val preview1: String?,
    @field:b_2("x128") val preview2: String?,
    @field:b_2("x480") val preview3: String?,
    @field:b_2("x600") val preview4: String?,
    @field:b_2("x800") val preview5: String?
) : Parcelable
