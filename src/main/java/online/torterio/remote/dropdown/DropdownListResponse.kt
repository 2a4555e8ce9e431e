/*
 * Gson model pairing a total count with the JSON "items" array, which is exposed as dropdowns,
 * each parsed as a DropdownResponse.
 */
package online.torterio.remote.dropdown

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class DropdownListResponse(

    @SerializedName("total")
    val total: Int?,

    @SerializedName("items")
    val dropdowns: List<DropdownResponse>?

) : BaseResponse()
