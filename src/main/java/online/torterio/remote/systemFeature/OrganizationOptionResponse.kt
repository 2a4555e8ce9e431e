/*
 * One option read from JSON, carrying a type string plus both a single value and a list of values.
 */
package online.torterio.remote.systemFeature

import com.google.gson.annotations.SerializedName

data class OrganizationOptionResponse (
    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("values")
    val values: List<String>?
)
