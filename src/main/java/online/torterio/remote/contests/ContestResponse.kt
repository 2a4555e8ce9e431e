/*
 * Gson-mapped summary of one contest as an entry in the contests list. The begin and end dates
 * stay raw strings and are not parsed into dates.
 */
package online.torterio.remote.contests

import com.google.gson.annotations.SerializedName

import online.torterio.remote.base.BaseResponse

data class ContestResponse(
        @SerializedName("id") val id: Long,
        @SerializedName("name") val name: String,
        @SerializedName("period") val period: String,
        @SerializedName("backgroundUrl") val backgroundUrl: String,
        @SerializedName("logoUrl") val logoUrl: String,
        @SerializedName("beginDate") val beginDate: String,
        @SerializedName("endDate") val endDate: String
) : BaseResponse()
