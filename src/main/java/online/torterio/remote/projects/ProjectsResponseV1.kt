/*
 * Holds a Gson-parsed total count and list of ProjectResponseV1 items.
 */
package online.torterio.remote.projects

import com.google.gson.annotations.SerializedName
import online.torterio.remote.base.BaseResponse

/**
 * The projects property reads the JSON key items, and its entries may be null.
 */
data class ProjectsResponseV1(
    @SerializedName("total")
    val total: Int?,

    @SerializedName("items")
    val projects: List<ProjectResponseV1?>?,

    ) : BaseResponse()
