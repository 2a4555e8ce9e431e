package online.torterio.remote.social

import com.google.gson.annotations.SerializedName as b_2

/**
 * Registration through a social provider; provider, token and username are required, birthday year
 * and referral code optional.
 */
class SocialRegisterRequest(
    @b_2("provider")
    private val provider: String,
    @b_2("token")
    private val token: String,
    @b_2("username")
    private val username: String,
    @b_2("birthdayYear")
    private val birthdayYear: Int?,
    @b_2("referralCode")
    private val referralCode: String?
)
