/*
 * Describes one blocked user from JSON using the keys nickName and avatarUrl, with the avatar as a
 * plain url string rather than a nested image object.
 */
package online.torterio.remote.users

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

class BlockedUserResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("nickName") val nickName: String?,
    @SerializedName("avatarUrl") val avatarUrl: String?,
    @SerializedName("isGuru") val isGuru: Boolean?
): BaseResponse() {
    override fun toString(): String {
        return "BlockedUserResponse(id=$id, nickName=$nickName, avatarUrl=$avatarUrl, isGuru=$isGuru)"
    }

    /**
     * Two instances are equal when all four fields match, with null matching null. hashCode folds
     * the same fields with multiplier 31, so an instance with every field null hashes to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockedUserResponse) return false

        if (id != other.id) return false
        if (nickName != other.nickName) return false
        if (avatarUrl != other.avatarUrl) return false
        if (isGuru != other.isGuru) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (nickName?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + (isGuru?.hashCode() ?: 0)
        return result
    }


}
