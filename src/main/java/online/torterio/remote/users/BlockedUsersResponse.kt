/*
 * Wraps a page of blocked users, total plus items, either of which may be null.
 */
package online.torterio.remote.users

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

class BlockedUsersResponse(
    @SerializedName("total") val total: Int?,
    @SerializedName("items") val items: List<BlockedUserResponse>?
): BaseResponse()
