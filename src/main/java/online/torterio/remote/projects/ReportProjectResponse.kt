package online.torterio.remote.projects

import com.google.gson.annotations.SerializedName as JsonName
import online.torterio.remote.base.BaseResponse

/**
 * The JSON key "id" is read into reportId, so code must use that property name.
 */
data class ReportProjectResponse(

    @JsonName("id")
    val reportId: Long?

) : BaseResponse()
