// STAND-IN for the customer-chat SDK's push helper, an SDK that can't be had here (not served).
// Only the members the app calls (App.onCreate, FCMService), written from those callers: a push
// meant for the chat SDK is kept (postedNotifications) and shown as a notification on the SDK's own
// channel, with the icon the app set, its title and text taken from the push.
package chatpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import chat.ServiceLocator;

public final class CarrotSdk {
    /** The notification channel the SDK posts its pushes on. */
    public static final String CHANNEL_ID = "chat_sdk_messages";

    private static CarrotSdk instance;

    public int notificationIcon;
    public final List<RemoteMessage> postedNotifications = new ArrayList<>();
    private final List<Integer> shownIds = new ArrayList<>();

    public static synchronized CarrotSdk getInstance() {
        if (instance == null) {
            instance = new CarrotSdk();
        }
        return instance;
    }

    public void setNotificationIcon(int iconRes) {
        notificationIcon = iconRes;
    }

    public synchronized void postNotification(RemoteMessage message) {
        postedNotifications.add(message);
        Context context = ServiceLocator.context;
        if (context == null) {
            return;
        }
        Map<String, String> data = message.getData();
        RemoteMessage.Notification notification = message.getNotification();
        String title = notification != null && notification.getTitle() != null ? notification.getTitle() : data.get("title");
        String text = notification != null && notification.getBody() != null ? notification.getBody() : data.get("body");
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Chat", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(notificationIcon != 0 ? notificationIcon : context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true);
        String id = message.getMessageId();
        int notificationId = id != null ? id.hashCode() : postedNotifications.size();
        shownIds.add(notificationId);
        manager.notify(notificationId, builder.build());
    }

    /** Logout: drops what was kept for the signed-in user and the notifications it showed. */
    public synchronized void logout() {
        postedNotifications.clear();
        Context context = ServiceLocator.context;
        if (context != null) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            for (int notificationId : shownIds) {
                manager.cancel(notificationId);
            }
        }
        shownIds.clear();
    }
}
