package online.torterio.remote.dropdown

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName as b_2

data class DropdownListResponse(

    @b_2("total")
    val total: Int?,

    @b_2("items")
    val dropdowns: List<DropdownResponse>?

) : BaseResponse()
