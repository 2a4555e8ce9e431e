package online.torterio.remote.profile.reference

import com.google.gson.annotations.SerializedName

/**
 * Sets links to the user's social network pages; null fields are left out of the JSON by Gson.
 */
data class EditReferenceRequest(
        @SerializedName("vkLink") val vkLink: String? = null,
        @SerializedName("okLink") val okLink: String? = null
)
