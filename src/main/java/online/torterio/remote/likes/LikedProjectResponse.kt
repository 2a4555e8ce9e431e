/*
 * Gson-mapped like count for one project; projectAvatarUrl is nullable, so the response may lack
 * an avatar.
 */
package online.torterio.remote.likes

import com.google.gson.annotations.SerializedName

import online.torterio.remote.base.BaseResponse

data class LikedProjectResponse(@SerializedName("projectId") val projectId : Long,
                                @SerializedName("count") val count : Int,
                                @SerializedName("projectAvatarUrl") val projectAvatarUrl : String?) : BaseResponse()
