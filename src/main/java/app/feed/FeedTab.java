/*
 * Lists the feeds one feed screen can show, as plain constants with no fields or methods.
 */
package app.feed;

/**
 * The feed a FeedFragment shows: the two tabs (recommended, subscriptions) or the projects of one
 * challenge or of events. NONE is no feed yet; FeedViewModel loads nothing for it.
 */
public enum FeedTab {
    NONE,
    RECOMMENDED,
    SUBSCRIPTIONS,
    BY_CHALLENGE,
    BY_EVENT
}
