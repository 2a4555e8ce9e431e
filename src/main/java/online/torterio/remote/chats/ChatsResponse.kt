/*
 * Wraps a list of chats from the JSON "items" key together with a "total" count. toString, equals
 * and hashCode all cover both values.
 */
package online.torterio.remote.chats

import com.google.gson.annotations.SerializedName

import online.torterio.remote.base.BaseResponse

/**
 * total is private, so outside code can only see it through toString, equals and hashCode.
 */
class ChatsResponse(@SerializedName("total") private val total: Int?,
                    @SerializedName("items") val chats: List<ChatResponse>?) : BaseResponse() {
    override fun toString(): String {
        return "ChatsResponse(total=$total, chats=$chats)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatsResponse) return false

        if (total != other.total) return false
        if (chats != other.chats) return false

        return true
    }

    /**
     * A null total or a null list each contributes 0 to the hash.
     */
    override fun hashCode(): Int {
        var result = total?.hashCode() ?: 0
        result = 31 * result + (chats?.hashCode() ?: 0)
        return result
    }
}
