/*
 * Holds one sorting option; the secondary constructor copies name, value and checked flag from the
 * response type, leaving its inherited error fields behind.
 */
package online.torterio.remote.challenges

import com.google.gson.annotations.SerializedName

data class ChallengeAndSkillSortingType(
    @SerializedName("sortingTypeName")
    val sortingTypeName: String,

    @SerializedName("sortingTypeValue")
    val sortingTypeValue: Int,

    val isChecked: Boolean = false
) {
    constructor(sortingType: ChallengeAndSkillSortingTypeResponse):
        this(sortingType.sortingTypeName, sortingType.sortingTypeValue, sortingType.isChecked)
}
