/*
 * Request body carrying a single contact value, which Gson serializes under the key contact.
 */
package online.torterio.remote.auth

import com.google.gson.annotations.SerializedName

class ForgotPasswordRequest(
    @field:SerializedName("contact")
    private val contact: String
)
