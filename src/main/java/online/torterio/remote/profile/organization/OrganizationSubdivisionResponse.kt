package online.torterio.remote.profile.organization

import com.google.gson.annotations.SerializedName

/**
 * A subdivision (branch, department, group) of the organization.
 */
data class OrganizationSubdivisionResponse(
        @SerializedName("id") val id: Long?,
        @SerializedName("name") val name: String?
) {
    /** The subdivision as saved in the employee profile. */
    constructor(inProfile: OrganizationSubdivisionInProfileResponse) : this(inProfile.id, inProfile.name)
}
