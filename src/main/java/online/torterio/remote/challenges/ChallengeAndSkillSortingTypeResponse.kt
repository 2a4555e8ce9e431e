package online.torterio.remote.challenges

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName as b_2

/**
 * isChecked has no JSON key and defaults to false when built from parsed data.
 */
data class ChallengeAndSkillSortingTypeResponse(
    @b_2("sortingTypeName")
    val sortingTypeName: String,

    @b_2("sortingTypeValue")
    val sortingTypeValue: Int,

    val isChecked: Boolean = false
) : BaseResponse()
