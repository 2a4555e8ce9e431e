package app.types

/**
 * Who may share the user's projects or profile. [title] is the server code, the same vocabulary
 * as the account's visibility settings (AllUsers, Subscribers, Subscriptions,
 * SubscribersSubscriptions, Nobody).
 */
enum class SharingPermission(val title: String) {
    ALL_USERS("AllUsers"),
    SUBSCRIBERS("Subscribers"),
    SUBSCRIPTIONS("Subscriptions"),
    SUBSCRIBERS_SUBSCRIPTIONS("SubscribersSubscriptions"),
    NOBODY("Nobody");

    companion object {
        /** Case-insensitive lookup by the server code; an unknown or missing code is NOBODY. */
        @JvmStatic
        fun parse(title: String?): SharingPermission =
            values().firstOrNull { it.title.equals(title, ignoreCase = true) } ?: NOBODY
    }
}
