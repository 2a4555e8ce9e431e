/*
 * Wraps the "items" list of skills; Gson fills the private total, which nothing outside can read.
 */
package online.torterio.remote.skills

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class SkillsResponse (
    @SerializedName("total")
    private val total: Int?,
    @SerializedName("items")
    val skills: List<SkillResponse>?
): BaseResponse()
