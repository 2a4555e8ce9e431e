/*
 * Request body with a required reason number and optional text; the private fields are read only
 * through serialization.
 */
package online.torterio.remote.users

import com.google.gson.annotations.SerializedName

class DeleteUserRequest(
    @SerializedName("deleteReason") private val deleteReason: Int,
    @SerializedName("deleteReasonText") private val deleteReasonText: String?
)
