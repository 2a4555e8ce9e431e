/*
 * Handles reminder broadcasts off the main thread. After boot completes it launches
 * ScheduleRemindersJob. Any other intent goes to HandleReminderIntentJob together with the intent.
 * Both jobs run in GlobalScope on Dispatchers.IO, so onReceive returns at once and the work is not
 * tied to the receiver's lifetime.
 */
package online.torterio.helper.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import notifications.reminder.HandleReminderIntentJob
import notifications.reminder.ReminderScheduler
import notifications.reminder.ScheduleRemindersJob
import online.torterio.app.App

class AlarmReceiver : BroadcastReceiver() {

   /**
    * Filled in by App.appComponent.inject at the start of each onReceive.
    */
   @Inject
   lateinit var notificationScheduler: ReminderScheduler

   override fun onReceive(context: Context?, intent: Intent) {
      // Injection must come first because notificationScheduler is lateinit, and it needs App.onCreate to
      // have built appComponent.
      App.appComponent.inject(this)

      val action = intent.action
      // A null action, like any other action, takes the else branch and is treated as a reminder
      // intent.
      if (action != null && intent.action.equals(Intent.ACTION_BOOT_COMPLETED)) {
         // Each job object is cast to a suspend CoroutineScope block so it can be passed to launch
         // as its body. The receiver itself and a possibly null context are passed in.
         @Suppress("UNCHECKED_CAST")
         GlobalScope.launch(Dispatchers.IO, block = ScheduleRemindersJob(this, context, null) as suspend CoroutineScope.() -> Unit)
      } else {
         @Suppress("UNCHECKED_CAST")
         GlobalScope.launch(Dispatchers.IO, block = HandleReminderIntentJob(this, context, intent, null) as suspend CoroutineScope.() -> Unit)
      }
   }
}
