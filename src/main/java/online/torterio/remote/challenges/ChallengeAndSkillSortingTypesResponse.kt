/*
 * Reads a count from total and the option list from the items key, plus inherited error fields.
 */
package online.torterio.remote.challenges

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class ChallengeAndSkillSortingTypesResponse(
    @SerializedName("total")
    val total: Int,

    @SerializedName("items")
    val sortingTypes: List<ChallengeAndSkillSortingType>
) : BaseResponse()
