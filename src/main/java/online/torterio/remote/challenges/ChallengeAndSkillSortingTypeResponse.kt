/*
 * Has the same fields as ChallengeAndSkillSortingType plus inherited error fields; isChecked has
 * no SerializedName, so the Gson naming policy picks its key.
 */
package online.torterio.remote.challenges

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class ChallengeAndSkillSortingTypeResponse(
    @SerializedName("sortingTypeName")
    val sortingTypeName: String,

    @SerializedName("sortingTypeValue")
    val sortingTypeValue: Int,

    val isChecked: Boolean = false
) : BaseResponse()
