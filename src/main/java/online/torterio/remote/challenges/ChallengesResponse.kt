package online.torterio.remote.challenges

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The server sends a bare array; ListTypeAdapter puts it under "list".
 */
data class ChallengesResponse(
    @SerializedName("list") val challenges: List<ChallengeResponse>?
) : BaseResponse()
