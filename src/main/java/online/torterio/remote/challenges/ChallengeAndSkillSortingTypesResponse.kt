package online.torterio.remote.challenges

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName as b_2

/**
 * The "items" key fills sortingTypes; total is read separately from the list size.
 */
data class ChallengeAndSkillSortingTypesResponse(
    @b_2("total")
    val total: Int,

    @b_2("items")
    val sortingTypes: List<ChallengeAndSkillSortingType>
) : BaseResponse()
