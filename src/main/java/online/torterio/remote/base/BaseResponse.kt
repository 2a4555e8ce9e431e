package online.torterio.remote.base

import com.google.gson.annotations.SerializedName as b_2

/**
 * Common error fields that every response inherits, all nullable because any may be absent from
 * the body.
 */
open class BaseResponse {
    /**
     * Holds error lists for each field, keyed by the server-side field name.
     */
    @b_2("errors")
    var errors: Errors? = null

    @b_2("hasError")
    var hasError: Boolean? = null

    @b_2("errorCode")
    var errorCode: Int? = null

    @b_2("errorMsg")
    var errorMsg: String? = null

    @b_2("error_description")
    var errorDescription: String? = null

    @b_2("message")
    var message: String? = null

    /**
     * Each list holds messages for one field; a null list means that field had no errors.
     */
    data class Errors(
        @b_2("Username")
        val nickname: List<String>? = null,

        @b_2("Email")
        val email: List<String>? = null,

        @b_2("Phone")
        val phone: List<String>? = null,

        @b_2("Id")
        val id: List<String>? = null,

        @b_2("UserId")
        val userId: List<String>? = null,

        @b_2("Code")
        val code: List<String>? = null,

        @b_2("Take")
        val take: List<String>? = null,

        @b_2("ChallengeId")
        val challengeId: List<String>? = null,

        @b_2("VideoPreview")
        val videoPreview: List<String>? = null,

        @b_2("ReferralCode")
        val referralCode: List<String>? = null
    )
}
