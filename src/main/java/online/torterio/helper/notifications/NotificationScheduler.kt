/*
 * Schedules exact wake-up alarms for stored reminders and posts their notifications when the
 * alarms fire. Each alarm is a broadcast to the caller-supplied receiver class. The broadcast
 * carries the reminder as JSON and is keyed by the reminder id. When it arrives, showNotification
 * rebuilds the reminder, posts it and schedules the next occurrence, so the cycle repeats. A
 * reminder whose next alarm computes to zero is removed, its alarm is cancelled, and every listed
 * reminder is then rescheduled.
 */
package online.torterio.helper.notifications

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import online.torterio.R
import online.torterio.ui.base.navigation.RouteActivity

object NotificationScheduler {

    /**
     * Becomes the string channel id "1" both when creating the channel and when building
     * notifications, so the two always match.
     */
    const val LOGIN_REMINDERS_CHANNEL_ID = 1
    /**
     * Intent extra key for the reminder JSON; written when scheduling and read back in
     * showNotification.
     */
    private const val REMINDER = "reminder"

    fun setReminders(context: Context?, cls: Class<*>) {
        if (context == null) {
            return
        }

        val manager = ReminderManager(context)
        val reminderIds = manager.getReminderIds()
        for (reminderId in reminderIds) {
            val reminder = manager.getReminder(reminderId) ?: continue
            setReminder(context, cls, reminder)
        }
    }

    private fun setReminder(context: Context, cls: Class<*>, reminder: Reminder) {
        val reminderTime = reminder.getCalculatedNextAlarm(context)
        // A computed next alarm of 0 means no further occurrence, so the reminder is dropped
        // instead of scheduled.
        if (reminderTime == 0L) {
            cancelReminder(context, cls, reminder.id)
        } else {
            setReminder(context, cls, reminder, reminderTime)
        }
    }

    fun setReminder(context: Context, cls: Class<*>?, reminder: Reminder, nextAlarm: Long) {
        // Persists the reminder before arming the alarm; cls must be non-null or the !! below
        // throws.
        ReminderManager(context).setReminder(reminder)

        val pm = context.packageManager
        // Enables the receiver component so the broadcast can be delivered; DONT_KILL_APP avoids
        // killing the app's process on this change.
        pm.setComponentEnabledSetting(ComponentName(context, cls!!), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)

        val alarmIntent = Intent(context, cls).apply {
            putExtra(REMINDER, Reminder.toJson(reminder))
        }

        // The reminder id is the request code, so each reminder gets its own pending intent, and
        // rescheduling replaces its extras rather than adding a second alarm.
        val alarmPending = PendingIntent.getBroadcast(context, reminder.id, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // nextAlarm is wall-clock epoch milliseconds; RTC_WAKEUP wakes the device to deliver it.
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, nextAlarm, alarmPending)
    }

    private fun cancelReminder(context: Context, cls: Class<*>, reminderId: Int) {
        ReminderManager(context).removeReminder(reminderId)

        // No extra is needed: pending intents match on component and request code, not extras, so
        // this finds the alarm set in setReminder.
        val alarmIntent = Intent(context, cls)
        val alarmPending = PendingIntent.getBroadcast(context, reminderId, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(alarmPending)

        // Reschedules every reminder that the manager still lists after the removal.
        setReminders(context, cls)
    }

    fun showNotification(context: Context?, intent: Intent, cls: Class<*>) {
        val json = intent.getStringExtra(REMINDER)
        if (json.isNullOrEmpty() || context == null) {
            return
        }

        val reminder = Reminder.fromJson(json)
        // A non-empty deeplink opens through ACTION_VIEW; otherwise the notification opens
        // RouteActivity.
        val mainIntent = if (reminder.deeplink.isNotEmpty()) {
            Intent(Intent.ACTION_VIEW, Uri.parse(reminder.deeplink))
        } else {
            Intent(context, RouteActivity::class.java)
        }
        mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

        val builder = TaskStackBuilder.create(context)
        // Places RouteActivity's declared parent activities beneath the target, so Back navigates
        // through them.
        builder.addParentStack(RouteActivity::class.java)
        builder.addNextIntent(mainIntent)

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // check existing channel
            if (manager.getNotificationChannel(LOGIN_REMINDERS_CHANNEL_ID.toString()) == null) {
                // if non-existing lets create one
                val channel = NotificationChannel(LOGIN_REMINDERS_CHANNEL_ID.toString(),
                        context.getString(R.string.login_reminder_channel_title), NotificationManager.IMPORTANCE_HIGH)
                channel.description = context.getString(R.string.login_reminder_channel_text)
                channel.enableLights(true)
                channel.enableVibration(false)
                manager.createNotificationChannel(channel)
            }
        }

        val notif = NotificationCompat.Builder(context, LOGIN_REMINDERS_CHANNEL_ID.toString())
                .setContentTitle(reminder.name)
                .setContentText(reminder.text)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setSmallIcon(R.drawable.ic_push)
                .setColor(context.getColor(R.color.brandRed))
                .setStyle(NotificationCompat.BigTextStyle().bigText(reminder.text))
                .setContentIntent(builder.getPendingIntent(reminder.id, PendingIntent.FLAG_UPDATE_CURRENT))
                .build()

        // The notification id equals the reminder id, so a later firing of the same reminder
        // replaces its earlier notification.
        manager.notify(reminder.id, notif)

        // Chains the next occurrence, or cancels the reminder if none remains.
        setReminder(context, cls, reminder)
    }
}
