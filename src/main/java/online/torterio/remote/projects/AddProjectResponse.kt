package online.torterio.remote.projects

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The id of the project just added.
 */
data class AddProjectResponse(
        @SerializedName("id") val id: Long
) : BaseResponse()
