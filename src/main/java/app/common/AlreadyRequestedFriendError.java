/*
 * Error message carrying resource id common__msg_error_already_requested_friend; the static
 * INSTANCE is a reusable shared object.
 */
package app.common;

import online.torterio.R;

public final class AlreadyRequestedFriendError extends ErrorMessage {
    public static final AlreadyRequestedFriendError INSTANCE = new AlreadyRequestedFriendError();
    public AlreadyRequestedFriendError() {
        super(R.string.common__msg_error_already_requested_friend);
    }
}
