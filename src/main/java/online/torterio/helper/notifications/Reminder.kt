/*
 * Holds one recurring reminder's title, text, deeplink, daily clock times and allowed weekdays,
 * and works out the next moment it should fire. getCalculatedNextAlarm first asks ReminderManager
 * for a random title, text and deeplink. Then calculateNextAlarm moves every stored time onto
 * today, sorts them and steps forward with findNextTime until it reaches a future time on an
 * allowed weekday, which it stores in nextAlarm. Instances travel as Gson JSON through the
 * companion functions.
 */
package online.torterio.helper.notifications

import android.content.Context
import online.torterio.remote.base.service.ServiceFactory
import java.util.Calendar

class Reminder() {

    companion object {

        fun fromJson(jsonString: String): Reminder =
            ServiceFactory.gson.fromJson(jsonString, Reminder::class.java)

        fun toJson(reminder: Reminder): String = ServiceFactory.gson.toJson(reminder)
    }

    var id = 1

    var name: String = ""

    var text: String = ""

    var deeplink: String = ""

    /**
     * Epoch milliseconds where only the time of day matters, since calculateNextAlarm rewrites
     * their date and sorts them in place; must hold at least one entry, or findNextTime's
     * day-shifting loop never finds a time.
     */
    var times = mutableListOf<Long>()

    /**
     * Calendar.DAY_OF_WEEK values checked by isDayInDays; must not be empty, or calculateNextAlarm
     * keeps skipping days without end.
     */
    var daysOfWeek = arrayListOf(
        Calendar.MONDAY,
        Calendar.WEDNESDAY,
        Calendar.FRIDAY,
        Calendar.SUNDAY
    )

    var nextAlarm: Long = 0

    /**
     * Gives a new reminder one daily time, 19:00:00 on the day it is created.
     */
    init {
        val primeTime = Calendar.getInstance().apply {
            this[Calendar.HOUR_OF_DAY] = 19
            this[Calendar.MINUTE] = 0
            this[Calendar.SECOND] = 0
        }.timeInMillis

        times.add(primeTime)
    }

    private fun calculateNextAlarm() {
        val currTime = Calendar.getInstance().timeInMillis
        val timeCalendars = mutableListOf<Calendar>()
        // Starts at the current instant so the outer loop below runs at least once.
        var nextAlarmCalendar = Calendar.getInstance().apply { timeInMillis = currTime }

        // Moving every time onto the current day:
        for (i in times.indices) {
            val timeCalendar = Calendar.getInstance().apply { timeInMillis = times[i] }
            timeCalendar[Calendar.YEAR] = nextAlarmCalendar[Calendar.YEAR]
            timeCalendar[Calendar.MONTH] = nextAlarmCalendar[Calendar.MONTH]
            timeCalendar[Calendar.DAY_OF_YEAR] = nextAlarmCalendar[Calendar.DAY_OF_YEAR]
            times[i] = timeCalendar.timeInMillis
            timeCalendars.add(timeCalendar)
        }

        // Sorting times:
        times.sort()
        timeCalendars.sort()

        // Example with times [19:00] and the default days: at Monday 20:00 findNextTime yields
        // Tuesday 19:00, which is not allowed, so it is called again from just after that and
        // yields Wednesday 19:00, which ends both loops.
        while (nextAlarmCalendar.timeInMillis <= currTime) {
            nextAlarmCalendar = findNextTime(nextAlarmCalendar, currTime, timeCalendars)
            while (!isDayInDays(nextAlarmCalendar)) {
                nextAlarmCalendar =
                    findNextTime(nextAlarmCalendar, nextAlarmCalendar.timeInMillis + 1, timeCalendars)
            }
        }

        nextAlarm = nextAlarmCalendar.timeInMillis
    }

    /**
     * Returns the first sorted time at or after currTime; if none, pushes the calendars forward
     * one day at a time, in list order, until one reaches it. The result is the same Calendar
     * object held in timeCalendars, so later shifts also move the returned value.
     */
    private fun findNextTime(
        nextAlarmCalendar: Calendar,
        currTime: Long,
        timeCalendars: MutableList<Calendar>
    ): Calendar {
        // Finding first occurring time during the current day:
        var curAlarmCalendar = nextAlarmCalendar
        var isToday = false
        for (i in times.indices) {
            if (times[i] >= currTime) {
                curAlarmCalendar = timeCalendars[i]
                isToday = true
                break
            }
        }
        // If we didn't get a time to set alarm on, then we move the times day by day
        // until one of them occurs after the given time:
        while (!isToday) {
            for (i in times.indices) {
                timeCalendars[i].add(Calendar.DAY_OF_YEAR, 1)
                times[i] = timeCalendars[i].timeInMillis
                if (times[i] >= currTime) {
                    curAlarmCalendar = timeCalendars[i]
                    isToday = true
                    break
                }
            }
        }

        return curAlarmCalendar
    }

    private fun isDayInDays(calendar: Calendar): Boolean {
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        return daysOfWeek.contains(dayOfWeek)
    }

    private fun prepareNextAlarm(context: Context) {
        chooseNextReminderData(context)
        calculateNextAlarm()
    }

    private fun chooseNextReminderData(context: Context) {

        // Triple of string resource ids: title, text and deeplink.
        val reminderData = ReminderManager(context).getNextRandomReminderData()

        name = context.getString(reminderData.first)
        text = context.getString(reminderData.second)
        deeplink = context.getString(reminderData.third)
    }

    /**
     * Each call takes one text from ReminderManager's rotation, overwrites name, text and
     * deeplink, and rewrites times before returning nextAlarm.
     */
    fun getCalculatedNextAlarm(context: Context): Long {
        prepareNextAlarm(context)
        return nextAlarm
    }

}
