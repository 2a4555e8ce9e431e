/*
 * Holds the user's referral code alongside the common response error fields.
 */
package online.torterio.remote.profile

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class ReferralCodeResponse(
        @SerializedName("referralCode") val referralCode: String?
) : BaseResponse()
