/*
 * Stores one untyped callback behind a synchronized setter, so replacing it or setting null takes
 * the instance lock.
 */
package session;

import kotlin.jvm.functions.Function1;

/**
 * The client of the signed-in user's live session: it hands the session's events to its callback
 * (none while the callback is null). Logout detaches the callback first
 * (NavigationHelper.clearSessionAndNotifications).
 */
public final class SessionClient {
    private Function1 callback;

    public final synchronized void setCallback(Function1 callback) {
        this.callback = callback;
    }
}
