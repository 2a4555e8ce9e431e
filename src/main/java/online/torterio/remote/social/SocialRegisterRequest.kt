/*
 * Serialized to JSON for registration through a social provider: provider, token and username are
 * required, while birthday year and referral code may be null.
 */
package online.torterio.remote.social

import com.google.gson.annotations.SerializedName

class SocialRegisterRequest(
    @SerializedName("provider")
    private val provider: String,
    @SerializedName("token")
    private val token: String,
    @SerializedName("username")
    private val username: String,
    @SerializedName("birthdayYear")
    private val birthdayYear: Int?,
    @SerializedName("referralCode")
    private val referralCode: String?
)
