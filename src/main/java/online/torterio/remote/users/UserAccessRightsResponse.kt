package online.torterio.remote.users

import online.torterio.remote.base.BaseResponse
import zd.SerializedName

data class UserAccessRightsResponse(
        @SerializedName("permissions")
        val permissions: List<String>?
) : BaseResponse()
