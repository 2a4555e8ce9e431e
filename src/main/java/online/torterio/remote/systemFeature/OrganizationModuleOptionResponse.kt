/*
 * Describes one module read from JSON: its id, its name, whether it is disabled, and its list of
 * option entries.
 */
package online.torterio.remote.systemFeature

import com.google.gson.annotations.SerializedName

data class OrganizationModuleOptionResponse (
    @SerializedName("id")
    val id: Long?,
    @SerializedName("moduleName")
    val moduleName: String?,
    @SerializedName("moduleDisabled")
    val moduleDisabled: Boolean?,
    @SerializedName("options")
    val options: List<OrganizationOptionResponse>?
)
