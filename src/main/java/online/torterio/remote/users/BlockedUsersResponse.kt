package online.torterio.remote.users

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName as b_2

/**
 * One page of blocked users; total may exceed the size of items.
 */
class BlockedUsersResponse(
    @b_2("total") val total: Int?,
    @b_2("items") val items: List<BlockedUserResponse>?
): BaseResponse()
