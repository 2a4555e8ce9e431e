package online.torterio.remote.profile.organization

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * A page of the organization's locations; the list is mutable, callers put an empty entry first.
 */
data class OrganizationLocationsResponse(
        @SerializedName("total") val total: Int?,
        @SerializedName("items") val locations: MutableList<OrganizationLocationResponse>
) : BaseResponse()
