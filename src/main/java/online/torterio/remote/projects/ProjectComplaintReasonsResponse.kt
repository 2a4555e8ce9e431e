package online.torterio.remote.projects

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The reasons a user can give when reporting a project.
 */
data class ProjectComplaintReasonsResponse(
        @SerializedName("items") val items: List<ProjectComplaintReasonResponse>?
) : BaseResponse()
