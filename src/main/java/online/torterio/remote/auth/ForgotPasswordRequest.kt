package online.torterio.remote.auth

import com.google.gson.annotations.SerializedName as Json

/**
 * Request body for a forgotten password; the single field is serialized under the JSON key
 * "contact".
 */
class ForgotPasswordRequest(
    @field:Json("contact")
    private val contact: String
)
