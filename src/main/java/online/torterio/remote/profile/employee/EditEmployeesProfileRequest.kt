package online.torterio.remote.profile.employee

import com.google.gson.annotations.SerializedName

/**
 * The employee form: name, location, the most specific subdivision chosen and free details.
 */
data class EditEmployeesProfileRequest(
        @SerializedName("firstName") val firstName: String?,
        @SerializedName("lastName") val lastName: String?,
        @SerializedName("locationId") val locationId: Long? = null,
        @SerializedName("organizationSubdivisionId") val organizationSubdivisionId: Long? = null,
        @SerializedName("details") val details: String? = null
)
