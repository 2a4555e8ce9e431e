package online.torterio.remote.skills

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName as b_2

/**
 * Paged list of skill types; total is private, so only the items list reaches callers.
 */
data class SkillTypesResponse (
    @b_2("total")
    private val total: Int?,
    @b_2("items")
    val skills: List<SkillTypeResponse>?
): BaseResponse()
