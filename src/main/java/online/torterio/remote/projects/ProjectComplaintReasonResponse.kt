/*
 * One reason for reporting a project, as the API gives it: reason, text and needsDetails.
 */
package online.torterio.remote.projects

import com.google.gson.annotations.SerializedName

data class ProjectComplaintReasonResponse(
        @SerializedName("reason") val projectComplaintReason: String?,
        @SerializedName("text") val text: String?,
        @SerializedName("needsDetails") val needsDetails: Boolean?
)
