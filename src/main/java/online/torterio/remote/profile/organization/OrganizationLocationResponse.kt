package online.torterio.remote.profile.organization

import com.google.gson.annotations.SerializedName

/**
 * A location (office, branch) of the organization.
 */
data class OrganizationLocationResponse(
        @SerializedName("id") val id: Long?,
        @SerializedName("name") val name: String?
)
