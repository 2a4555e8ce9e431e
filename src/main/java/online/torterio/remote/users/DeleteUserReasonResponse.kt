/*
 * Holds one reason entry, an id and text from JSON, plus an isChecked flag that has no
 * @SerializedName and defaults to false when built in code.
 */
package online.torterio.remote.users

import com.google.gson.annotations.SerializedName

class DeleteUserReasonResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("text") val text: String?,
    var isChecked: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteUserReasonResponse) return false

        if (id != other.id) return false
        if (text != other.text) return false
        // isChecked takes part in equality and hashing, so toggling it makes an entry unequal to
        // an otherwise identical one and changes its hash code.
        if (isChecked != other.isChecked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + isChecked.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeleteUserReasonResponse(id=$id, text=$text, isChecked=$isChecked)"
    }
}
