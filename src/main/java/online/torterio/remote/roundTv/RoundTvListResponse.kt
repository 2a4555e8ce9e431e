/*
 * Gson-mapped page of round TV entries: the JSON "items" array fills list, alongside total.
 */
package online.torterio.remote.roundTv

import com.google.gson.annotations.SerializedName
import online.torterio.remote.base.BaseResponse

data class RoundTvListResponse(
        @SerializedName("total") val total: Int,
        @SerializedName("items") val list: List<RoundTvResponse>
) : BaseResponse()
