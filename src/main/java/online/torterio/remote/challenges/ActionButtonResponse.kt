package online.torterio.remote.challenges

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields are nullable, so callers must handle a button with no state.
 */
data class ActionButtonResponse(
    @b_2("state")
    val state: String?,

    @b_2("error")
    val error: String?
)
