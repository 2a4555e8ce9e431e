/*
 * Two kinds of shown notification, each with the key that PushNotifications uses as the
 * notification channel id.
 */
package notifications.reminder;

/**
 * Kind of a shown notification: a push names it by key in its "type" field (an unknown or missing
 * key is OTHER); reminders fired by AlarmReceiver are REMINDER.
 */
public enum PushNotificationType {
    REMINDER("reminder"),
    OTHER("other");

    public final String key;

    PushNotificationType(String key) {
        this.key = key;
    }
}
