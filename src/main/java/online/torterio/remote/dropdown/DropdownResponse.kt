/*
 * Gson model for one dropdown entry, an id and a name, both nullable.
 */
package online.torterio.remote.dropdown

import com.google.gson.annotations.SerializedName

data class DropdownResponse(

    @SerializedName("id")
    val id: Long?,

    @SerializedName("name")
    val name: String?

)
