/*
 * Error message carrying resource id common__msg_error_unable_follow_user; INSTANCE is the shared
 * object for callers.
 */
package app.common;

import online.torterio.R;

public final class UnableFollowUserError extends ErrorMessage {
    public static final UnableFollowUserError INSTANCE = new UnableFollowUserError();

    public UnableFollowUserError() {
        super(R.string.common__msg_error_unable_follow_user);
    }

}
