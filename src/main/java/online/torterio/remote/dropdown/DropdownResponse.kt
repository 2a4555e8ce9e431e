package online.torterio.remote.dropdown

import com.google.gson.annotations.SerializedName as b_2

data class DropdownResponse(

    @b_2("id")
    val id: Long?,

    @b_2("name")
    val name: String?

)
