package online.torterio.remote.profile.reference

import com.google.gson.annotations.SerializedName

/**
 * Removes the link to one social network, named as the API names it.
 */
data class DeleteReferenceRequest(
        @SerializedName("type") val type: String
)
