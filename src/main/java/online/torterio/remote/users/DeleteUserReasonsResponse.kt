/*
 * Wraps a list of reason entries with the reported total; both are null when absent from the
 * payload.
 */
package online.torterio.remote.users

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

class DeleteUserReasonsResponse(
    @SerializedName("total") val total: Int?,
    @SerializedName("items") val items: List<DeleteUserReasonResponse>?
): BaseResponse()
