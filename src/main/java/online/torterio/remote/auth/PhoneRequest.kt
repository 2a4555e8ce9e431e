/*
 * A JSON body carrying only one non-null phone field.
 */
package online.torterio.remote.auth

import com.google.gson.annotations.SerializedName

data class PhoneRequest(
        @SerializedName("phone") val phone: String
)
