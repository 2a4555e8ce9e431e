/*
 * Builds one system notification from a PushNotification: a tap intent with a back stack, a
 * channel per type created on first use, then the notification posted under the push's id.
 */
package notifications.reminder;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import online.torterio.R;
import online.torterio.ui.base.navigation.RouteActivity;

/**
 * Posts a PushNotification: its link (a deep link) or else the app's start opens on tap, in the
 * channel of its type.
 */
public final class PushNotifications {

    private PushNotifications() {
    }

    public static void showNotification(PushNotification notification, Context context) {
        // A null or empty link falls back to opening RouteActivity.
        Intent mainIntent = notification.link != null && !notification.link.isEmpty()
                ? new Intent(Intent.ACTION_VIEW, Uri.parse(notification.link))
                : new Intent(context, RouteActivity.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        TaskStackBuilder stack = TaskStackBuilder.create(context);
        // The back stack holds RouteActivity's declared parents below the tapped intent.
        stack.addParentStack(RouteActivity.class);
        stack.addNextIntent(mainIntent);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = notification.type.key;
        // The channel is made only once per type on Android O and later; both types get the same
        // title and description, and an existing channel is left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    context.getString(R.string.login_reminder_channel_title), NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(context.getString(R.string.login_reminder_channel_text));
            manager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(notification.title)
                .setContentText(notification.body)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setSmallIcon(R.drawable.ic_push)
                .setColor(context.getColor(R.color.brandRed))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notification.body))
                .setContentIntent(stack.getPendingIntent(notification.id, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // Posting under an id already shown replaces that notification; e.g. two pushes with id 5
        // leave one.
        manager.notify(notification.id, builder.build());
    }
}
