package online.torterio.remote.skills

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName as b_2

/**
 * Paged list of skills; total is private and unread here, callers see only skills.
 */
data class SkillsResponse (
    @b_2("total")
    private val total: Int?,
    @b_2("items")
    val skills: List<SkillResponse>?
): BaseResponse()
