/*
 * Carries the list of mention entries found under the JSON items key, with no total.
 */
package online.torterio.remote.users

import online.torterio.remote.base.BaseResponse
import online.torterio.remote.projects.comments.CommentMentionResponse
import com.google.gson.annotations.SerializedName

class MentionsResponse(
    @SerializedName("items") val items: List<CommentMentionResponse>?
): BaseResponse() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MentionsResponse) return false

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, and two responses with null items are equal, matching the null
        // handling in equals.
        return items?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "MentionsResponse(items=$items)"
    }


}
