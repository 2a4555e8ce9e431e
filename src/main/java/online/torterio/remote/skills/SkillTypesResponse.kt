/*
 * Holds a list of skill types under the "items" key; Gson also fills the private total.
 */
package online.torterio.remote.skills

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class SkillTypesResponse (
    @SerializedName("total")
    private val total: Int?,
    @SerializedName("items")
    val skills: List<SkillTypeResponse>?
): BaseResponse()
