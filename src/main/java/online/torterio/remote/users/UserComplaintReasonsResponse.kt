/*
 * Gson response that holds a total count and a list of complaint reasons, read as separate fields,
 * so nothing ties total to the list size.
 */
package online.torterio.remote.users

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class UserComplaintReasonsResponse(
        @SerializedName("total")
        val total: Int?,
        @SerializedName("items")
        val items: List<UserComplaintReasonResponse>?
) : BaseResponse()
