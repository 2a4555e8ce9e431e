package online.torterio.remote.social.vk

import org.json.JSONObject

/**
 * A VK user's profile as [parse] reads it; [sex] holds the app's codes (ROUND_SEX_*), -1 when unknown.
 */
data class VKProfileResponse(
    val firstName: String?,
    val lastName: String?,
    val screenName: String?,
    val sex: Int, // 0 male, 1 female
    val birthdayYear: Int?
) {

    companion object {
        private const val VK_SEX_FEMALE = 1
        private const val VK_SEX_MALE = 2
        private const val VK_SEX_UNDEFINED = 0
        const val ROUND_SEX_FEMALE = 1
        const val ROUND_SEX_MALE = 0
        const val ROUND_SEX_UNDEFINED = -1

        /**
         * Empty or missing name fields become null; sex is mapped to the app's codes; birthday
         * year is taken from "bdate".
         */
        fun parse(json: JSONObject): VKProfileResponse {
            val firstName = json.optString("first_name", "").ifEmpty { null }
            val lastName = json.optString("last_name", "").ifEmpty { null }
            val screenName = json.optString("screen_name", "").ifEmpty { null }
            val sex = changeVkSexToRoundSex(json.optInt("sex", 0))
            // Only a date with a year yields a number: "12.5.1990" gives 1990, while "12.5" gives
            // null as it has no third part.
            val birthday = json.optString("bdate", "").split('.').getOrNull(2)?.toIntOrNull()
            return VKProfileResponse(firstName, lastName, screenName, sex, birthday)
        }

        /**
         * Maps the platform's 1 and 2 to the app's 1 and 0; 0 and any unknown value become -1.
         */
        private fun changeVkSexToRoundSex(vkSex: Int): Int {
            return when(vkSex) {
                VK_SEX_FEMALE -> ROUND_SEX_FEMALE
                VK_SEX_MALE -> ROUND_SEX_MALE
                VK_SEX_UNDEFINED -> ROUND_SEX_UNDEFINED
                else -> ROUND_SEX_UNDEFINED
            }
        }
    }
}
