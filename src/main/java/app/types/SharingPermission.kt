/*
 * parse scans the five titles in declaration order, ignoring case, so "subscribers" gives
 * SUBSCRIBERS and "subscriberssubscriptions" gives SUBSCRIBERS_SUBSCRIPTIONS; whole-string
 * equality keeps the shorter code from matching the longer one. A constant's name such as
 * "ALL_USERS" matches no title and becomes NOBODY.
 */
package app.types

/**
 * Who may share a user's profile or projects. [title] is the code the server sends in the
 * profile's `sharingPermissionsProfile` / `sharingPermissionsProject`: the audience codes the
 * account settings' visibility uses (AllUsers, Subscribers, Subscriptions,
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
