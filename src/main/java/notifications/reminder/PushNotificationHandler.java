/*
 * Turns incoming push data into a PushNotification and shows it. A message is dropped unless its
 * flavor is "prod", its language equals what ChatsNavigator resolves for this context, and its
 * title is not blank. The type string is matched against the PushNotificationType keys, with OTHER
 * as the fallback.
 */
package notifications.reminder;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.util.Map;
import java.util.Random;

import kotlin.text.StringsKt;

import app.prefs.SharedPrefsManager;
import app.text.ChatsNavigator;

public final class PushNotificationHandler {
    public final Context context;
    /**
     * Built over the private SharedPreferences named after the package. The field is public and
     * non-final, so handleMessage checks it for null before use.
     */
    public ChatsNavigator localeUtils;

    public PushNotificationHandler(Context context) {
        this.context = context;
        this.localeUtils = new ChatsNavigator(new SharedPrefsManager(context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)));
    }

    public final void handleMessage(String id, Map data) {
        PushNotificationType type;
        // Only production pushes in the device's language are shown
        if (!Intrinsics.areEqual(data.get("flavor"), "prod")) {
            return;
        }
        Object language = data.get("language");
        ChatsNavigator chatsNavigator = this.localeUtils;
        if (chatsNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localeUtils");
            throw null;
        }
        Context context = this.context;
        // A missing language entry is null and fails this comparison unless resolveLanguage also
        // returns null.
        if (!Intrinsics.areEqual(language, chatsNavigator.resolveLanguage(context))) {
            return;
        }
        String title = (String) data.get("title");
        if (title == null || StringsKt.isBlank(title)) {
            return;
        }
        // A null or non-numeric id falls back to a random int: "42" gives 42, while "abc" gives
        // whatever Random returns.
        Integer parsedId = id != null ? StringsKt.toIntOrNull(id) : null;
        int notificationId = parsedId != null ? parsedId.intValue() : new Random().nextInt();
        String typeName = (String) data.get("type");
        PushNotificationType[] types = PushNotificationType.values();
        int length = types.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                type = null;
                break;
            }
            type = types[i];
            // The match is case-sensitive because ignoreCase is false. When no key matches, type
            // is left null at the end of the scan.
            if (StringsKt.equals(type.key, typeName, false)) {
                break;
            } else {
                i++;
            }
        }
        if (type == null) {
            type = PushNotificationType.OTHER;
        }
        // These may be null. The cast throws ClassCastException if a value is not a String.
        String body = (String) data.get("body");
        String link = (String) data.get("link");
        String imageUrl = (String) data.get("imageUrl");
        PushNotifications.showNotification(new PushNotification(notificationId, type, title, body, link, imageUrl), context);
    }
}
