package online.torterio.helper.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import notifications.reminder.HandleReminderIntentJob
import notifications.reminder.ReminderScheduler
import notifications.reminder.ScheduleRemindersJob
import online.torterio.app.App

/**
 * A boot broadcast reschedules all reminders; any other intent is handled as a fired reminder.
 */
class AlarmReceiver : BroadcastReceiver() {

   @Inject
   lateinit var alarmHandler: ReminderScheduler

   override fun onReceive(context: Context?, intent: Intent) {
      // Injection must come first because alarmHandler is lateinit, and it needs App.onCreate to
      // have built appComponent.
      App.appComponent.inject(this)

      val action = intent.action
      if (action != null && intent.action.equals(Intent.ACTION_BOOT_COMPLETED)) {
         // The job runs on the IO dispatcher in GlobalScope, so onReceive returns without waiting
         // for it.
         GlobalScope.launch(Dispatchers.IO) {
            ScheduleRemindersJob(alarmScheduler = alarmHandler, context = context).execute()
         }
      } else {
         GlobalScope.launch(Dispatchers.IO) {
            HandleReminderIntentJob(
               alarmScheduler = alarmHandler, context = context, intent = intent
            ).execute()
         }
      }
   }
}
