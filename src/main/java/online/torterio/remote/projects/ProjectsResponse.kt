/*
 * Gson maps "total" and "items" onto this page of projects, extending BaseResponse.
 */
package online.torterio.remote.projects

import com.google.gson.annotations.SerializedName

import online.torterio.remote.base.BaseResponse

data class ProjectsResponse (@SerializedName("total") val total:Int,
                             @SerializedName("items") val projects: List<ProjectResponse>)
: BaseResponse()
