// STAND-IN for the customer-chat SDK's push helper, an SDK that can't be had here (not served).
// Only the members the app calls (App.onCreate, FCMService), written from those callers: pushes
// meant for the chat SDK are kept in memory instead of being shown by the SDK.
package chatpush;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

public final class CarrotSdk {
    private static CarrotSdk instance;

    public int notificationIcon;
    public final List<RemoteMessage> postedNotifications = new ArrayList<>();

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
    }

    /** Logout: drops what was kept for the signed-in user. */
    public synchronized void logout() {
        postedNotifications.clear();
    }
}
