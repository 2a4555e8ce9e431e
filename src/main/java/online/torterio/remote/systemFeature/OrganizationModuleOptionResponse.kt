package online.torterio.remote.systemFeature

import com.google.gson.annotations.SerializedName as b_2

/**
 * One module with its disabled flag and options; every field may be absent in the response.
 */
data class OrganizationModuleOptionResponse (
    @b_2("id")
    val id: Long?,
    @b_2("moduleName")
    val moduleName: String?,
    @b_2("moduleDisabled")
    val moduleDisabled: Boolean?,
    @b_2("options")
    val options: List<OrganizationOptionResponse>?
)
