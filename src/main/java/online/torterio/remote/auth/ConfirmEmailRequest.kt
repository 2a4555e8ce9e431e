/*
 * Gson request body for confirmEmail, serialized under userId and code.
 */
package online.torterio.remote.auth

import com.google.gson.annotations.SerializedName

class ConfirmEmailRequest(
    @SerializedName("userId")
    val userId: String,

    @SerializedName("code")
    val code: String
)
