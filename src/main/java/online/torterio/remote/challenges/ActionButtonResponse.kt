/*
 * Holds a button state and error text, both nullable strings, read from JSON.
 */
package online.torterio.remote.challenges

import com.google.gson.annotations.SerializedName

data class ActionButtonResponse(
    @SerializedName("state")
    val state: String?,

    @SerializedName("error")
    val error: String?
)
