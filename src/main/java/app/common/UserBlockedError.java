/*
 * Uses common__msg_error_user_blocked, the same resource id as BlockedUserError; INSTANCE is
 * shared.
 */
package app.common;

import online.torterio.R;

public final class UserBlockedError extends ErrorMessage {
    public static final UserBlockedError INSTANCE = new UserBlockedError();
    public UserBlockedError() {
        super(R.string.common__msg_error_user_blocked);
    }
}
