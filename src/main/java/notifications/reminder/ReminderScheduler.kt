/*
 * Keeps one reminder, always under id 1, in step with AlarmManager. The schedule's next fire time
 * decides whether setAlarm stores it and sets an alarm, or whether it is erased, its alarm
 * cancelled and the rest rescheduled. The stored state is the JSON entry "reminder_1" plus a JSON
 * id list under "reminder_ids" in ReminderManager's preferences. The store key and the
 * PendingIntent request code must both be 1 so a cancel matches what setAlarm created.
 */
package notifications.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.edit
import app.text.ChatsNavigator
import online.torterio.helper.notifications.AlarmReceiver
import online.torterio.helper.notifications.ReminderManager
import online.torterio.remote.base.service.ServiceFactory

class ReminderScheduler(val localeUtils: ChatsNavigator) {
    companion object {
        @JvmStatic
        fun scheduleOrCancel(context: Context, schedule: ReminderSchedule) {
            val nextFireTime = schedule.getTimeInMillis(context)

            // A time of 0 means drop the reminder; any other value is used as the wall-clock
            // millisecond time of an RTC_WAKEUP alarm.
            if (nextFireTime == 0L) {
                val reminderStore = ReminderManager(context)
                val prefs = reminderStore.reminderPrefs
                // --- remove reminder from saved preferences ---
                prefs.edit { remove("reminder_1") }


                val ids = reminderStore.getReminderIds().toMutableList()
                // On a MutableList<Int>, remove(1) removes the value 1, not the element at index
                // 1, so only the first id 1 goes.
                if (ids.contains(1)) ids.remove(1)
                prefs.edit {
                    putString(
                        "reminder_ids",
                        ServiceFactory.gson.toJson(ids.toList()),
                    )
                }

                // --- cancel system alarm ---
                val alarmIntent = Intent(context, AlarmReceiver::class.java)
                // The same receiver class and request code 1 as in setAlarm make this match the
                // pending alarm; intent extras are not part of that match.
                val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    1,
                    alarmIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                alarmManager.cancel(pendingIntent)

                // --- reschedule others ---
                rescheduleAll(context)
            } else {
                // schedule reminder
                setAlarm(context, schedule, nextFireTime)
            }
        }

        @JvmStatic
        fun setAlarm(context: Context, schedule: ReminderSchedule, time: Long) {
            val reminderStore = ReminderManager(context)

            val prefs = reminderStore.reminderPrefs
            // Id 1 is added only while no schedule is stored yet, so repeated calls do not add
            // duplicate 1s to the list.
            if (reminderStore.getStringOrEmpty("reminder_1").isEmpty()) {
                val ids = reminderStore.getReminderIds()
                ids.add(1)
                prefs.edit { putString("reminder_ids", ServiceFactory.gson.toJson(ids)) }
            }
            prefs.edit {
                putString(
                    "reminder_1",
                    ServiceFactory.gson.toJson(schedule),
                )
            }

            // The receiver is enabled before the alarm is set so the broadcast can reach it;
            // DONT_KILL_APP keeps the running process alive through the change.
            context.packageManager.setComponentEnabledSetting(
                ComponentName(context, AlarmReceiver::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP,
            )

            val alarmIntent = Intent(context, AlarmReceiver::class.java)
            alarmIntent.putExtra("reminder", ServiceFactory.gson.toJson(schedule))
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // FLAG_UPDATE_CURRENT puts the new "reminder" extra into any existing PendingIntent
            // with request code 1; a mutability flag is required from API level S on.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                1,
                alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // From S on, setExact without exact-alarm access throws SecurityException, so
            // canScheduleExactAlarms chooses between an exact alarm and the inexact set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (alarmManager.canScheduleExactAlarms()) {

                    alarmManager.setExact(
                        AlarmManager.RTC_WAKEUP,
                        time,
                        pendingIntent,
                    )
                } else {
                    alarmManager.set(
                        AlarmManager.RTC_WAKEUP,
                        time,
                        pendingIntent,
                    )
                }
            } else {
                alarmManager.set(
                    AlarmManager.RTC_WAKEUP,
                    time,
                    pendingIntent,
                )
            }
        }

        @JvmStatic
        fun rescheduleAll(context: Context?) {
            context?.let { ctx ->
                val reminderStore = ReminderManager(ctx)

                val ids = reminderStore.getReminderIds()
                // Each id is loaded from "reminder_" plus the id and passed back through
                // scheduleOrCancel; the empty catch skips a failing id so the rest still run.
                ids.forEach { id ->
                    try {
                        val key = "reminder_" + id
                        val raw =
                            ServiceFactory.gson.fromJson(reminderStore.getStringOrEmpty(key), ReminderSchedule::class.java)
                        scheduleOrCancel(ctx, raw)
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
    }
}
