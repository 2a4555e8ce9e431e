package online.torterio.remote.profile

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * State of the user's session; needLogout asks the app to log the user out.
 */
data class SessionResponse(
        @SerializedName("needLogout") val needLogout: Boolean?
) : BaseResponse()
