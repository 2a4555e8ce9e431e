package online.torterio.remote.achievements

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * A page of the users who received an achievement.
 */
data class ReceiversResponse(
        @SerializedName("total") val total: Int?,
        @SerializedName("items") val items: List<ReceiverInListResponse>?
) : BaseResponse()
