/*
 * Wraps the "items" list of modules with their options; Gson also fills the private total count.
 */
package online.torterio.remote.systemFeature

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class OrganizationModuleOptionsResponse (
    @SerializedName("total")
    private val total: Int?,
    @SerializedName("items")
    val items: List<OrganizationModuleOptionResponse>?
) : BaseResponse()
