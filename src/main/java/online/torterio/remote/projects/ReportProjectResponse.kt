/*
 * Carries one nullable identifier, parsed by Gson from the JSON key id into reportId.
 */
package online.torterio.remote.projects

import com.google.gson.annotations.SerializedName
import online.torterio.remote.base.BaseResponse

data class ReportProjectResponse(

    @SerializedName("id")
    val reportId: Long?

) : BaseResponse()
