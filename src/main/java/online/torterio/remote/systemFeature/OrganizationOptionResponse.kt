package online.torterio.remote.systemFeature

import com.google.gson.annotations.SerializedName as b_2

/**
 * A single option with a type, a single value and a list of values, all nullable.
 */
data class OrganizationOptionResponse (
    @b_2("id")
    val id: Long?,
    @b_2("name")
    val name: String?,
    @b_2("type")
    val type: String?,
    @b_2("value")
    val value: String?,
    @b_2("values")
    val values: List<String>?
)
