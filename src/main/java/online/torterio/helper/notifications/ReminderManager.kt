/*
 * Stores reminders and rotates their texts in one private SharedPreferences file. Each Reminder is
 * kept as JSON under a key built from its id, while a separate JSON list of ids records which
 * reminders exist, and setReminder and removeReminder keep that list in step with the entries.
 * getNextRandomReminderData hands out the title, text and deeplink resource triples at random
 * without repeats, saving the indexes already given and clearing them once all have been used.
 */
package online.torterio.helper.notifications

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import online.torterio.R
import online.torterio.helper.copy
import online.torterio.remote.base.service.ServiceFactory

class ReminderManager(context: Context) {

    companion object {
        private const val APP_SHARED_PREFS = "REMINDER"
        private const val REMINDER_IDS = "reminder_ids"
        private const val USED_REMINDER_TEXT_IDS = "used_reminder_text_ids"
        /**
         * Prefix for per-reminder keys, followed by the id, giving for example reminder_1.
         */
        private const val REMINDER = "reminder_"
    }

    /**
     * Edits use apply, which updates the in-memory values at once and writes to disk later, so a
     * read right after a write already sees the new value.
     */
    val reminderPrefs: SharedPreferences =
        context.getSharedPreferences(APP_SHARED_PREFS, Context.MODE_PRIVATE)

    /**
     * Each Triple is title, text and deeplink string resource ids. Positions in this list are what
     * USED_REMINDER_TEXT_IDS stores, so reordering or removing entries changes what saved indexes
     * refer to.
     */
    val reminderDataCollection = arrayListOf(
        Triple(
            R.string.login_reminder_title_1,
            R.string.login_reminder_text_1,
            R.string.login_reminder_deeplink_1
        ),
        Triple(
            R.string.login_reminder_title_2,
            R.string.login_reminder_text_2,
            R.string.login_reminder_deeplink_2
        ),
        Triple(
            R.string.login_reminder_title_3,
            R.string.login_reminder_text_3,
            R.string.login_reminder_deeplink_3
        ),
        Triple(
            R.string.login_reminder_title_4,
            R.string.login_reminder_text_4,
            R.string.login_reminder_deeplink_4
        ),
        Triple(
            R.string.login_reminder_title_5,
            R.string.login_reminder_text_5,
            R.string.login_reminder_deeplink_5
        ),
        Triple(
            R.string.login_reminder_title_6,
            R.string.login_reminder_text_6,
            R.string.login_reminder_deeplink_6
        ),
        Triple(
            R.string.login_reminder_title_7,
            R.string.login_reminder_text_7,
            R.string.login_reminder_deeplink_7
        ),
        Triple(
            R.string.login_reminder_title_8,
            R.string.login_reminder_text_8,
            R.string.login_reminder_deeplink_8
        ),
        Triple(
            R.string.login_reminder_title_9,
            R.string.login_reminder_text_9,
            R.string.login_reminder_deeplink_9
        ),
        Triple(
            R.string.login_reminder_title_10,
            R.string.login_reminder_text_10,
            R.string.login_reminder_deeplink_10
        ),
        Triple(
            R.string.login_reminder_title_11,
            R.string.login_reminder_text_11,
            R.string.login_reminder_deeplink_11
        ),
        Triple(
            R.string.login_reminder_title_12,
            R.string.login_reminder_text_12,
            R.string.login_reminder_deeplink_12
        ),
        Triple(
            R.string.login_reminder_title_13,
            R.string.login_reminder_text_13,
            R.string.login_reminder_deeplink_13
        ),
        Triple(
            R.string.login_reminder_title_14,
            R.string.login_reminder_text_14,
            R.string.login_reminder_deeplink_14
        ),
        Triple(
            R.string.login_reminder_title_15,
            R.string.login_reminder_text_15,
            R.string.login_reminder_deeplink_15
        ),
        Triple(
            R.string.login_reminder_title_16,
            R.string.login_reminder_text_16,
            R.string.login_reminder_deeplink_16
        ),
        Triple(
            R.string.login_reminder_title_17,
            R.string.login_reminder_text_17,
            R.string.login_reminder_deeplink_17
        ),
        Triple(
            R.string.login_reminder_title_18,
            R.string.login_reminder_text_18,
            R.string.login_reminder_deeplink_18
        ),
        Triple(
            R.string.login_reminder_title_19,
            R.string.login_reminder_text_19,
            R.string.login_reminder_deeplink_19
        ),
        Triple(
            R.string.login_reminder_title_20,
            R.string.login_reminder_text_20,
            R.string.login_reminder_deeplink_20
        )
    )

    /**
     * Decodes the stored JSON int list, or returns a new empty list when the key is missing; the
     * list is decoded afresh on each call, so changes only persist through setReminderIds.
     */
    fun getReminderIds(): MutableList<Int> {
        val reminderIds: MutableList<Int> = if (getStringOrEmpty(REMINDER_IDS).isNotEmpty()) {
            val idxsType: Type =
                object :
                    TypeToken<ArrayList<Int>?>() {}.type
            ServiceFactory.gson.fromJson(getStringOrEmpty(REMINDER_IDS), idxsType)
        } else {
            ArrayList()
        }
        return reminderIds
    }

    private fun setReminderIds(ids: List<Int>) {
        reminderPrefs.edit().putString(REMINDER_IDS, ServiceFactory.gson.toJson(ids)).apply()
    }

    /**
     * An unknown id reads an empty string, for which Gson gives null: there is no reminder.
     */
    fun getReminder(id: Int): Reminder? = ServiceFactory.gson.fromJson(getStringOrEmpty("$REMINDER$id"), Reminder::class.java)

    /**
     * The id is appended to the id list only when nothing is stored under its key yet, so saving
     * the same id twice updates the entry without duplicating the id.
     */
    fun setReminder(reminder: Reminder) {
        // Adding non-existent reminder:
        if (getStringOrEmpty("$REMINDER${reminder.id}").isEmpty()) {
            val currentReminderIds = getReminderIds()
            currentReminderIds.add(reminder.id)
            setReminderIds(currentReminderIds)
        }
        reminderPrefs.edit().putString("$REMINDER${reminder.id}", Reminder.toJson(reminder)).apply()
    }

    /**
     * Indexes into reminderDataCollection given out since the last reset; empty when nothing is
     * stored.
     */
    fun getUsedReminderTextIds(): MutableList<Int> {
        val usedReminderTextIds: MutableList<Int> =
            if (getStringOrEmpty(USED_REMINDER_TEXT_IDS).isNotEmpty()) {
                val ids =
                    object : TypeToken<ArrayList<Int>?>() {}.type
                ServiceFactory.gson.fromJson(getStringOrEmpty(USED_REMINDER_TEXT_IDS), ids)
            } else {
                ArrayList()
            }
        return usedReminderTextIds
    }

    private fun setUsedReminderTextIds(ids: List<Int>) {
        reminderPrefs.edit().putString(USED_REMINDER_TEXT_IDS, ServiceFactory.gson.toJson(ids)).apply()
    }

    fun getNextRandomReminderData(): Triple<Int, Int, Int> {
        val reminderTextsCopy = reminderDataCollection.copy().toMutableList()
        val usedReminderTextIds = getUsedReminderTextIds()

        // Compares counts only: with 20 entries, 20 stored indexes trigger a reset to an empty
        // list, so the cycle starts over.
        if (allTextsAlreadyUsed(reminderTextsCopy, usedReminderTextIds))
            setUsedReminderTextIds(listOf())

        // Read again so that a reset just above is seen.
        val usedReminderTextIdsDescending = getUsedReminderTextIds().sortedDescending().toMutableList()

        // Removing from the highest index down keeps lower indexes valid: for used [3, 7],
        // removing 7 then 3 drops the right entries, whereas removing 3 first would shift the old
        // entry 7 to position 6 and remove the old entry 8 instead.
        usedReminderTextIdsDescending.forEach { reminderTextsCopy.removeAt(it) }

        val reminderData = reminderTextsCopy.random()

        // The pick's position in the full collection, found by Triple equality, joins the used
        // list and is saved, so it is left out of later picks until the next reset.
        usedReminderTextIdsDescending.add(
            reminderDataCollection.indexOf(reminderData)
        )

        setUsedReminderTextIds(usedReminderTextIdsDescending)
        return reminderData
    }

    private fun allTextsAlreadyUsed(allTexts: List<Any>, usedTexts: List<Any>) =
        allTexts.size == usedTexts.size

    /**
     * Drops the stored JSON first, then the first matching id from the id list; an id missing from
     * the list leaves its contents unchanged, though the list is still written back.
     */
    fun removeReminder(id: Int) {
        reminderPrefs.edit().remove("$REMINDER$id").apply()
        val newReminderIds = getReminderIds().toMutableList()
        if (newReminderIds.contains(id)) {
            newReminderIds.removeAt(newReminderIds.indexOf(id))
        }
        setReminderIds(newReminderIds.toList())
    }

    /**
     * A missing key returns the default empty string, which callers treat as no stored value.
     */
    fun getStringOrEmpty(key: String) = reminderPrefs.getString(key, "")!!

}
