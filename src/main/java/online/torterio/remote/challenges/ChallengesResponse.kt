package online.torterio.remote.challenges

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The gen-1 endpoints send a bare array (ListTypeAdapter puts it under "items"), the v1 ones a page with "items".
 */
data class ChallengesResponse(
    @SerializedName("items") val challenges: List<ChallengeResponse>?
) : BaseResponse()
