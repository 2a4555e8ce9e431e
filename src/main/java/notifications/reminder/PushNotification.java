/*
 * Immutable value for one notification to display, built by the push handler and by the reminder
 * job. equals, hashCode and toString cover all six fields, in the manner of a Kotlin data class.
 */
package notifications.reminder;

import kotlin.jvm.internal.Intrinsics;
public final class PushNotification {
    /**
     * The push handler sets this from the parsed message id or a random int; reminders use 1.
     */
    public final int id;
    public final PushNotificationType type;
    public final String title;
    public final String body;
    /**
     * Reminders put their footer text in this slot.
     */
    public final String link;
    public final String imageUrl;

    public PushNotification(int id, PushNotificationType type, String title, String body, String link, String imageUrl) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.body = body;
        this.link = link;
        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushNotification)) {
            return false;
        }
        PushNotification pushNotification = (PushNotification) other;
        // type is compared by identity, which holds for enum constants. The strings use null-safe
        // areEqual, so two null titles count as equal.
        return this.id == pushNotification.id && this.type == pushNotification.type && Intrinsics.areEqual(this.title, pushNotification.title) && Intrinsics.areEqual(this.body, pushNotification.body) && Intrinsics.areEqual(this.link, pushNotification.link) && Intrinsics.areEqual(this.imageUrl, pushNotification.imageUrl);
    }

    @Override
    public final int hashCode() {
        // Folds with multiplier 31: id, then type, then each string. A null string adds 0, and a
        // null type would throw NullPointerException here.
        int hash = (this.type.hashCode() + (this.id * 31)) * 31;
        String title = this.title;
        int hash2 = (hash + (title == null ? 0 : title.hashCode())) * 31;
        String body = this.body;
        int hash3 = (hash2 + (body == null ? 0 : body.hashCode())) * 31;
        String link = this.link;
        int hash4 = (hash3 + (link == null ? 0 : link.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        return hash4 + (imageUrl != null ? imageUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PushNotification(id=" + this.id + ", type=" + this.type + ", title=" + this.title + ", body=" + this.body + ", link=" + this.link + ", imageUrl=" + this.imageUrl + ")";
    }
}
