/*
 * A JSON body carrying only one non-null email field.
 */
package online.torterio.remote.auth

import com.google.gson.annotations.SerializedName

data class EmailRequest(
        @SerializedName("email") val email: String
)
