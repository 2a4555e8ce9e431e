/*
 * Gson-mapped list of contests: a total count plus the entries.
 */
package online.torterio.remote.contests

import com.google.gson.annotations.SerializedName

import online.torterio.remote.base.BaseResponse

data class ContestsResponse(
        @SerializedName("total") val total: Int,
        @SerializedName("items") val contests: List<ContestResponse>
) : BaseResponse()
