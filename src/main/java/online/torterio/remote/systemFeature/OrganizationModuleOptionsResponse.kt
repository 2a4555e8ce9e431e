package online.torterio.remote.systemFeature

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName as b_2

/**
 * Paged list of module options; total is private, so callers read only the items.
 */
data class OrganizationModuleOptionsResponse (
    @b_2("total")
    private val total: Int?,
    @b_2("items")
    val items: List<OrganizationModuleOptionResponse>?
) : BaseResponse()
