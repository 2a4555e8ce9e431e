/*
 * Gson response with a page of users, read from items into users, and a separate total count.
 */
package online.torterio.remote.users

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class UsersResponse(
        @SerializedName("total")
        val total: Int?,
        @SerializedName("items")
        val users: List<UserResponse>?
) : BaseResponse()
