/*
 * Holds the error and message fields that a JSON reply may carry, as a base class that response
 * types extend so Gson fills these fields next to their own payload. Every field is a nullable
 * var, so a key missing from the JSON leaves it null.
 */
package online.torterio.remote.base

import com.google.gson.annotations.SerializedName

open class BaseResponse {
    @SerializedName("errors")
    var errors: Errors? = null

    @SerializedName("hasError")
    var hasError: Boolean? = null

    @SerializedName("errorCode")
    var errorCode: Int? = null

    @SerializedName("errorMsg")
    var errorMsg: String? = null

    @SerializedName("error_description")
    var errorDescription: String? = null

    @SerializedName("message")
    var message: String? = null

    /**
     * Each key holds a list of messages for one input, and nickname is read from the Username key.
     */
    data class Errors(
        @SerializedName("Username")
        val nickname: List<String>? = null,

        @SerializedName("Email")
        val email: List<String>? = null,

        @SerializedName("Phone")
        val phone: List<String>? = null,

        @SerializedName("Id")
        val id: List<String>? = null,

        @SerializedName("UserId")
        val userId: List<String>? = null,

        @SerializedName("Code")
        val code: List<String>? = null,

        @SerializedName("Take")
        val take: List<String>? = null,

        @SerializedName("ChallengeId")
        val challengeId: List<String>? = null,

        @SerializedName("VideoPreview")
        val videoPreview: List<String>? = null,

        @SerializedName("ReferralCode")
        val referralCode: List<String>? = null
    )
}
