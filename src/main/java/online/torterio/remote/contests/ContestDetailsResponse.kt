/*
 * Gson-mapped details of a single contest, as returned by getContest; each property is bound to
 * the JSON key named in its annotation.
 */
package online.torterio.remote.contests

import com.google.gson.annotations.SerializedName

import online.torterio.remote.base.BaseResponse

data class ContestDetailsResponse(
        @SerializedName("id") val id: Long,
        @SerializedName("name") val name: String,
        @SerializedName("period") val period: String,
        @SerializedName("backgroundUrl") val backgroundUrl: String,
        @SerializedName("logoUrl") val logoUrl: List<String>,
        @SerializedName("rules") val rules: String,
        @SerializedName("beginDate") val beginDate: String
) : BaseResponse()
