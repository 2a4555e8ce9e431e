package online.torterio.remote.users

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName as b_2

/**
 * List of reasons a user may give when deleting an account, with the count sent alongside.
 */
class DeleteUserReasonsResponse(
    @b_2("total") val total: Int?,
    @b_2("items") val items: List<DeleteUserReasonResponse>?
): BaseResponse()
