package online.torterio.remote.auth

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The registration session; its id goes with the SMS code that confirms the phone.
 */
data class RegisterResponse(
        @SerializedName("sessionId") val sessionId: String?
) : BaseResponse()
