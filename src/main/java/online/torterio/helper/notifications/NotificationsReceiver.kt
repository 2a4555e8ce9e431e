/*
 * Closes a notification from its own action. An intent with action NOTIFICATION_CLOSE cancels the
 * notification whose id is in the NOTIFICATION_ID extra; every other action is ignored. For
 * example, action "notification_close" with notification_id 7 cancels notification 7. A missing
 * extra or a null intent gives id -1.
 */
package online.torterio.helper.notifications

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NotificationsReceiver : BroadcastReceiver() {

   override fun onReceive(context: Context?, intent: Intent?) {
      val notificationId = intent?.getIntExtra(NOTIFICATION_ID, -1)

      when (intent?.action) {
         NOTIFICATION_CLOSE ->
            (context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?)?.cancel(
               notificationId ?: -1
            )
         else -> {
         }
      }

   }

   companion object {
      const val NOTIFICATION_ID = "notification_id"
      const val NOTIFICATION_CLOSE = "notification_close"
   }
}
