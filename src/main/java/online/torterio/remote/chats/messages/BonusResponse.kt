/*
 * Carries a coins amount, an experience amount and a comment parsed from JSON. All three are
 * private, so they can only be seen through toString and compared through equals and hashCode.
 */
package online.torterio.remote.chats.messages

import com.google.gson.annotations.SerializedName

import online.torterio.remote.base.BaseResponse

class BonusResponse(
    @SerializedName("coins") private val coins: Int?,
    @SerializedName("experience") private val experience: Int?,
    @SerializedName("comment") private val comment: String?
): BaseResponse() {
    override fun toString(): String {
        return "BonusResponse(coins=$coins, experience=$experience, comment=$comment)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BonusResponse) return false

        if (coins != other.coins) return false
        if (experience != other.experience) return false
        if (comment != other.comment) return false

        return true
    }

    /**
     * Adds the Int values directly, with null counting as 0. For example, coins 5, experience 2
     * and a null comment give 5 * 31 + 2 = 157, then 157 * 31 + 0 = 4867.
     */
    override fun hashCode(): Int {
        var result = coins ?: 0
        result = 31 * result + (experience ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        return result
    }
}
