/*
 * Wraps a page of follow entries: the JSON items key fills the follows property, and total comes
 * alongside it.
 */
package online.torterio.remote.users

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

class FollowsResponse(
    @SerializedName("total") val total: Int?,
    @SerializedName("items") val follows: List<FollowResponse>?
): BaseResponse() {
    override fun toString(): String {
        return "FollowsResponse(total=$total, follows=$follows)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FollowsResponse) return false

        if (total != other.total) return false
        // List equality compares the entries pairwise and in order with FollowResponse.equals, so
        // the same users in a different order are not equal.
        if (follows != other.follows) return false

        return true
    }

    override fun hashCode(): Int {
        var result = total?.hashCode() ?: 0
        result = 31 * result + (follows?.hashCode() ?: 0)
        return result
    }
}
