/*
 * Persists the signed-in user's state in one SharedPreferences instance: auth tokens, a cached
 * profile snapshot, linked VK account state, session timestamps and id, read news ids and a
 * recently watched project list. Every value is stored under a key name from the nested
 * SharedPrefsKeys enum, read back through getters that supply defaults, and written with
 * asynchronous apply calls. The profile getter rebuilds a ProfileResponse from the same keys
 * saveProfile writes, so the two must stay in step. clearData wipes everything except the read
 * news ids and the session start and end times, which survive it.
 */
package online.torterio.data

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import online.torterio.data.social.SocialInfo
import online.torterio.remote.auth.TokensResponse
import online.torterio.remote.base.service.ServiceFactory
import online.torterio.remote.profile.ProfileResponse

class SharedPrefsManager @Inject constructor(private val prefs: SharedPreferences) {

    /**
     * Reads -1 until saveSessionStartTime has been called, so an unset time can be told apart from
     * a real timestamp.
     */
    val sessionStartTime: Long
        get() = prefs.getLong(SharedPrefsKeys.STATISTIC_SESSION_START.keyName, -1)

    val sessionEndTime: Long
        get() = prefs.getLong(SharedPrefsKeys.STATISTIC_SESSION_END.keyName, -1)

    fun saveSessionStartTime(sessionStartTime: Long) {
        prefs.edit().putLong(SharedPrefsKeys.STATISTIC_SESSION_START.keyName, sessionStartTime).apply()
    }

    fun saveSessionEndTime(sessionEndTime: Long) {
        prefs.edit().putLong(SharedPrefsKeys.STATISTIC_SESSION_END.keyName, sessionEndTime).apply()
    }

    /**
     * Ids are kept as strings because SharedPreferences only stores string sets; for example, id
     * 42 is matched as "42".
     */
    fun isHotnewsAlreadyRead(newsId: Long): Boolean {
        return prefs.getStringSet(SharedPrefsKeys.HOTNEWS_ALREADY_READ.keyName, setOf())?.contains(newsId.toString()) ?: false
    }

    fun setHotnewsAlreadyRead(newsId: Long) {
        val set = prefs.getStringSet(SharedPrefsKeys.HOTNEWS_ALREADY_READ.keyName, setOf()) ?: setOf()
        // The set returned by getStringSet must not be modified in place
        val newSet = set.toMutableSet()
        // Adding an id that is already present leaves the set the same, so repeated calls store
        // identical data.
        newSet.add(newsId.toString())
        prefs.edit().putStringSet(SharedPrefsKeys.HOTNEWS_ALREADY_READ.keyName, newSet).apply()
    }

    val accessToken: String
        get() = getStringOrEmpty(SharedPrefsKeys.ACCESS_TOKEN.keyName)

    val refreshToken: String
        get() = getStringOrEmpty(SharedPrefsKeys.REFRESH_TOKEN.keyName)

    /**
     * Each token goes through its own editor and apply, so the two are written as two separate
     * commits rather than one.
     */
    fun saveTokens(tokensResponse: TokensResponse) {
        prefs.edit().putString(SharedPrefsKeys.ACCESS_TOKEN.keyName, tokensResponse.accessToken).apply()
        prefs.edit().putString(SharedPrefsKeys.REFRESH_TOKEN.keyName, tokensResponse.refreshToken).apply()
    }

    val userId: String
        get() = getStringOrEmpty(SharedPrefsKeys.USER_ID.keyName)

    /**
     * Missing keys fall back to empty strings, 0 for the counts, false for the krujok flag and VK
     * attachment, and true for email confirmation. These match the fallbacks saveProfile uses for
     * null fields.
     */
    val profile: ProfileResponse
        get() = ProfileResponse(
            getStringOrEmpty(SharedPrefsKeys.USER_ID.keyName),
            getStringOrEmpty(SharedPrefsKeys.USER_NAME.keyName),
            getStringOrEmpty(SharedPrefsKeys.USER_EMAIL.keyName),
            getStringOrEmpty(SharedPrefsKeys.USER_AVATAR.keyName),
            getStringOrEmpty(SharedPrefsKeys.USER_ABOUT.keyName),
            prefs.getInt(SharedPrefsKeys.USER_EXP.keyName, 0),
            prefs.getInt(SharedPrefsKeys.USER_LEVEL.keyName, 0),
            prefs.getInt(SharedPrefsKeys.USER_FOLLOWERS_COUNT.keyName, 0),
            prefs.getInt(SharedPrefsKeys.USER_FOLLOWINGS_COUNT.keyName, 0),
            prefs.getInt(SharedPrefsKeys.USER_LEVEL_EXP.keyName, 0),
            prefs.getInt(SharedPrefsKeys.USER_DELTA_EXP.keyName, 0),
            prefs.getBoolean(SharedPrefsKeys.USER_KRUJOK.keyName, false),
            prefs.getBoolean(SharedPrefsKeys.IS_EMAIL_CONFIRMED.keyName, true),
            ProfileResponse.Socials(
                ProfileResponse.Socials.Social(
                    prefs.getBoolean(SharedPrefsKeys.VK_ATTACHED.keyName, false),
                    getStringOrEmpty(SharedPrefsKeys.VK_DISPLAY_NAME.keyName),
                    hasToken = null
                )
            ),
            // Only the fields above are kept in the preferences.
            reference = null, geo = null, phoneNumber = null, purse = null, firstName = null, lastName = null,
            fatherName = null, hasEmployee = null, employeeProfile = null, privacy = null,
            sharingPermissionsProject = null, sharingPermissionsProfile = null, institution = null,
            registrationIsOpen = null, role = null, gender = null, birthdayYear = null, birthdayDay = null,
            birthdayMonth = null
        )

    /**
     * All puts run inside one edit block, which the androidx edit extension finishes with a single
     * apply. A null string passed to putString removes that key, so a later read falls back to the
     * empty default.
     */
    fun saveProfile(profile: ProfileResponse) {
        prefs.edit {
            putString(SharedPrefsKeys.USER_ID.keyName, profile.id)
            putString(SharedPrefsKeys.USER_NAME.keyName, profile.userName)
            putString(SharedPrefsKeys.USER_EMAIL.keyName, profile.email)
            putString(SharedPrefsKeys.USER_AVATAR.keyName, profile.avatarUrl)
            putString(SharedPrefsKeys.USER_ABOUT.keyName, profile.about)
            putInt(SharedPrefsKeys.USER_EXP.keyName, profile.experience ?: 0)
            putInt(SharedPrefsKeys.USER_LEVEL.keyName, profile.level ?: 0)
            putInt(SharedPrefsKeys.USER_FOLLOWERS_COUNT.keyName, profile.followersCount ?: 0)
            putInt(SharedPrefsKeys.USER_FOLLOWINGS_COUNT.keyName, profile.followingsCount ?: 0)
            putInt(SharedPrefsKeys.USER_LEVEL_EXP.keyName, profile.levelExperience ?: 0)
            putInt(SharedPrefsKeys.USER_DELTA_EXP.keyName, profile.deltaExperience ?: 0)
            putBoolean(SharedPrefsKeys.USER_KRUJOK.keyName, profile.krujok ?: false)
            putBoolean(SharedPrefsKeys.IS_EMAIL_CONFIRMED.keyName, profile.isEmailConfirmed ?: true)
            putBoolean(SharedPrefsKeys.VK_ATTACHED.keyName, profile.social?.vk?.attached ?: false)
            putString(SharedPrefsKeys.VK_DISPLAY_NAME.keyName, profile.social?.vk?.displayName)
            // Who may see the projects and the profile (the account settings; app.prefs.SharedPrefsManager.getProfile reads them).
            putString("sharing_permissions_project", profile.sharingPermissionsProject)
            // These literal key strings equal the keyName of the matching SharedPrefsKeys entries,
            // which is how clearData removes these values as well.
            putString("sharing_permissions_profile", profile.sharingPermissionsProfile)
            // The names the user information screen reads (app.prefs.SharedPrefsManager.getProfile).
            putString("first_name_code", profile.firstName)
            putString("last_name_code", profile.lastName)
            putString("father_name_code", profile.fatherName)
        }
    }

    /**
     * A null email is stored as an empty string, so socialEmail then reads back "".
     */
    fun saveSocialEmail(email: String?) {
        prefs.edit().putString(SharedPrefsKeys.SOCIAL_EMAIL_FOR_CONFIRMING.keyName, email ?: "").apply()
    }

    val socialEmail: String
        get() = getStringOrEmpty(SharedPrefsKeys.SOCIAL_EMAIL_FOR_CONFIRMING.keyName)

    /**
     * Keeps the list ordered from oldest to newest watch with no duplicates, because watching a
     * project again moves its id to the end. For example, [3, 7, 9] with 7 becomes [3, 9, 7],
     * while watching 9 again returns early without a write.
     */
    fun setWatchedProject(projectId: Long) {
        val values = getWatchedProjects()
        if (values.isEmpty()) {
            values.add(projectId)
        } else {
            if (values.last() == projectId) return
            values.remove(projectId)
            values.add(projectId)
        }

        val gson = ServiceFactory.gson
        prefs.edit().putString(SharedPrefsKeys.WATCHED_PROJECTS_ID.keyName, gson.toJson(values)).apply()
    }

    /**
     * The list is stored as a JSON array string. An empty or missing key yields a new empty
     * mutable list, so setWatchedProject can add to the result directly.
     */
    fun getWatchedProjects(): MutableList<Long> {
        return if (getStringOrEmpty(SharedPrefsKeys.WATCHED_PROJECTS_ID.keyName) != "") {
            val type = object : TypeToken<MutableList<Long>>() {}.type
            val gson = ServiceFactory.gson
            gson.fromJson<MutableList<Long>>(getStringOrEmpty(SharedPrefsKeys.WATCHED_PROJECTS_ID.keyName), type)
        } else {
            mutableListOf()
        }
    }

    fun saveProfileAvatar(avatar: String) {
        prefs.edit().putString(SharedPrefsKeys.USER_AVATAR.keyName, avatar).apply()
    }

    val profileAvatar: String
        get() = getStringOrEmpty(SharedPrefsKeys.USER_AVATAR.keyName)

    /**
     * Reads the same VK keys the profile getter uses, without building a full profile.
     */
    val vkInfo: SocialInfo
        get() = SocialInfo(
            prefs.getBoolean(SharedPrefsKeys.VK_ATTACHED.keyName, false),
            getStringOrEmpty(SharedPrefsKeys.VK_DISPLAY_NAME.keyName)
        )

    fun saveProfileAvatarId(id: Long) {
        prefs.edit().putLong(SharedPrefsKeys.PROFILE_AVATAR_ID.keyName, id).apply()
    }

    /**
     * Unlike the session times, an unset avatar id reads as -2.
     */
    val profileAvatarId: Long
        get() = prefs.getLong(SharedPrefsKeys.PROFILE_AVATAR_ID.keyName, -2)

    /**
     * All removals go into one editor and are applied together; getRemovableKeys decides which
     * keys are kept.
     */
    fun clearData() {
        prefs.edit {
            SharedPrefsKeys.getRemovableKeys().forEach {
                remove(it.keyName)
            }
        }
    }

    /**
     * True once saveTokens has stored a non-empty access token; the refresh token is not checked.
     */
    fun containsToken(): Boolean {
        return getStringOrEmpty(SharedPrefsKeys.ACCESS_TOKEN.keyName).isNotEmpty()
    }

    /**
     * The !! relies on the default being a non-null empty string, so a missing key yields ""
     * rather than null.
     */
    private fun getStringOrEmpty(key: String) = prefs.getString(key, "")!!

    /**
     * Each keyName is the actual preference key, so renaming one leaves values saved under the old
     * name unreadable.
     */
    enum class SharedPrefsKeys(val keyName: String) {
        STATISTIC_SESSION_START("statistic_session_start"),
        STATISTIC_SESSION_END("statistic_session_end"),
        HOTNEWS_ALREADY_READ("hotnews_ids_already_read"),
        ACCESS_TOKEN("access_token"),
        REFRESH_TOKEN("refresh_token"),
        USER_ID("user_id"),
        USER_NAME("user_name"),
        USER_AVATAR("user_avatar"),
        PROFILE_AVATAR_ID("profile_avatar_id"),
        USER_EMAIL("user_email"),
        USER_ABOUT("user_about"),
        USER_EXP("user_exp"),
        USER_LEVEL("user_level"),
        USER_FOLLOWERS_COUNT("user_followers_count"),
        USER_FOLLOWINGS_COUNT("user_followings_count"),
        USER_LEVEL_EXP("user_level_exp"),
        USER_DELTA_EXP("user_delta_exp"),
        USER_KRUJOK("user_krujok"),
        VK_ATTACHED("vk_attached"),
        VK_DISPLAY_NAME("vk_display_name"),
        WATCHED_PROJECTS_ID("watched_projects_id"),
        NEW_EXP_TEXT_NUMBER("new_exp_text_number"),
        IS_EMAIL_CONFIRMED("is_email_confirmed"),
        SOCIAL_EMAIL_FOR_CONFIRMING("social_email_for_confirming"),
        SHARING_PERMISSIONS_PROJECT("sharing_permissions_project"),
        SHARING_PERMISSIONS_PROFILE("sharing_permissions_profile"),
        FIRST_NAME_CODE("first_name_code"),
        LAST_NAME_CODE("last_name_code"),
        FATHER_NAME_CODE("father_name_code"),
        SESSION_ID("session_id");

        companion object {
            /**
             * Returns every entry except the read news set and the two session timestamps.
             * SESSION_ID is included, so clearData also drops the session id.
             */
            fun getRemovableKeys() = values()
                .filter { it != HOTNEWS_ALREADY_READ }
                .filter { it != STATISTIC_SESSION_START }
                .filter { it != STATISTIC_SESSION_END }
        }
    }

    /**
     * Returns 0 when nothing has been stored yet.
     */
    fun getNewExpTextNumber() = prefs.getInt(SharedPrefsKeys.NEW_EXP_TEXT_NUMBER.keyName, 0)

    fun setNewExpTextNumber(number: Int) {
        prefs.edit().putInt(SharedPrefsKeys.NEW_EXP_TEXT_NUMBER.keyName, number).apply()
    }

    fun saveSessionId(sessionId: String) {
        prefs.edit().putString(SharedPrefsKeys.SESSION_ID.keyName, sessionId).apply()
    }

    /**
     * Unlike the string getters above, this returns null rather than an empty string when no
     * session id is stored, including after clearSessionId.
     */
    fun getSessionId(): String? {
        return prefs.getString(SharedPrefsKeys.SESSION_ID.keyName, null)
    }

    fun clearSessionId() {
        prefs.edit().remove(SharedPrefsKeys.SESSION_ID.keyName).apply()
    }
}
