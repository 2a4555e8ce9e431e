/*
 * Gson response that lists a user's permission strings; the list itself may be null.
 */
package online.torterio.remote.users

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class UserAccessRightsResponse(
        @SerializedName("permissions")
        val permissions: List<String>?
) : BaseResponse()
